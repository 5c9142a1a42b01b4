/*
 * Click handler that finishes the activity held by the given verification task; it is set on the
 * button shown after validation fails.
 */
package com.zenrilix.rails;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final ExpansionVerifyTask task;

    FinishClickListener(final ExpansionVerifyTask task) {
        this.task = task;
    }

    public void onClick(final View view) {
        task.activity.finish();
    }
}
