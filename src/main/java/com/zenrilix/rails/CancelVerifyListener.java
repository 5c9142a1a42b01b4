/*
 * Click handler that, when its view is tapped, asks RailsDownloaderActivity.cancelVerification to
 * stop the check run by the given task's activity.
 */
package com.zenrilix.rails;

import android.view.View;

final class CancelVerifyListener implements View.OnClickListener {
    final ExpansionVerifyTask task;

    CancelVerifyListener(final ExpansionVerifyTask task) {
        this.task = task;
    }

    public void onClick(final View view) {
        RailsDownloaderActivity.cancelVerification(task.activity);
    }
}
