/*
 * Holds named int constants only, with no methods and no other state. The 344 values cover
 * 2131099648 through 2131099991, each used once. Declarations are sorted by name, so families that
 * share a prefix, such as Prelevel_text_, Message_ and grp_rails_achieve_, are contiguous by value
 * even where name order splits them. As static final fields with constant initializers they are
 * compile-time constants, which javac copies into each class that reads them, so a changed value
 * reaches such a class only when that class is recompiled.
 */
package com.zenrilix.rails;

public final class ResourceIds {

	/**
	 * Names are in case-sensitive character order. This puts every name that begins with an
	 * uppercase letter before the lowercase ones, and it sorts '_' after digits and capitals but
	 * before lowercase letters. Erase_game_progress therefore precedes Erased, since '_' comes
	 * before 'd'. A new name belongs where this order places it, not next to its value neighbours.
	 */
	public static final int Achievements = 2131099846;
	public static final int Back = 2131099856;
	/**
	 * Chapter_1, Chapter_2 and Chapter_3 are 2131099849 to 2131099851, directly after Options at
	 * 2131099848 and before Year at 2131099852.
	 */
	public static final int Chapter_1 = 2131099849;
	public static final int Chapter_2 = 2131099850;
	public static final int Chapter_3 = 2131099851;
	/**
	 * By value, New_Game, Continue_Game, Select_Level, Demo, Trainopedia, Credits, Achievements,
	 * High_Scores and Options run 2131099840 to 2131099848 in that sequence, a run that name order
	 * scatters across this file.
	 */
	public static final int Continue_Game = 2131099841;
	public static final int Credits = 2131099845;
	public static final int Demo = 2131099843;
	/**
	 * Erase_game_progress, To_erase_game_progress_hold_the_button_for_3_seconds,
	 * i_seconds_before_erasure and Erased hold 2131099866 to 2131099869 in that order. Tutorial
	 * follows at 2131099870 and Tough_day_out_in_the_yard_Come_on_you_can_do_better_than_that at
	 * 2131099871.
	 */
	public static final int Erase_game_progress = 2131099866;
	public static final int Erased = 2131099869;
	public static final int Gross_Earnings = 2131099859;
	public static final int High_Scores = 2131099847;
	/**
	 * Level = 2131099855 and level = 2131099854 are distinct fields because Java identifiers are
	 * case-sensitive; getting the first letter's case wrong still compiles and silently yields the
	 * other value, one apart.
	 */
	public static final int Level = 2131099855;
	/**
	 * The Message_ names form a grid of rows with 4, 7, 8 and 7 entries. They are numbered in name
	 * order without gaps, from Message_1_1 = 2131099966 to Message_4_7 = 2131099991, the largest
	 * value here. A row start is found by adding the earlier row lengths: Message_3_1 = 2131099966
	 * + 4 + 7 = 2131099977.
	 */
	public static final int Message_1_1 = 2131099966;
	public static final int Message_1_2 = 2131099967;
	public static final int Message_1_3 = 2131099968;
	public static final int Message_1_4 = 2131099969;
	/**
	 * Message_2_1 = 2131099970 directly follows Message_1_4 = 2131099969, since the first row
	 * stops at four entries.
	 */
	public static final int Message_2_1 = 2131099970;
	public static final int Message_2_2 = 2131099971;
	public static final int Message_2_3 = 2131099972;
	public static final int Message_2_4 = 2131099973;
	public static final int Message_2_5 = 2131099974;
	public static final int Message_2_6 = 2131099975;
	public static final int Message_2_7 = 2131099976;
	public static final int Message_3_1 = 2131099977;
	public static final int Message_3_2 = 2131099978;
	public static final int Message_3_3 = 2131099979;
	public static final int Message_3_4 = 2131099980;
	public static final int Message_3_5 = 2131099981;
	public static final int Message_3_6 = 2131099982;
	public static final int Message_3_7 = 2131099983;
	public static final int Message_3_8 = 2131099984;
	/**
	 * Message_4_1 = 2131099966 + 4 + 7 + 8 = 2131099985.
	 */
	public static final int Message_4_1 = 2131099985;
	public static final int Message_4_2 = 2131099986;
	public static final int Message_4_3 = 2131099987;
	public static final int Message_4_4 = 2131099988;
	public static final int Message_4_5 = 2131099989;
	public static final int Message_4_6 = 2131099990;
	public static final int Message_4_7 = 2131099991;
	/**
	 * Monetary_Board, Stationed_Trains, Gross_Earnings, Public_Enemy_Crashes and Unknown hold
	 * 2131099857 to 2131099861 in that order, just before train = 2131099862 and trains =
	 * 2131099863.
	 */
	public static final int Monetary_Board = 2131099857;
	/**
	 * Music = 2131099864 and Sound = 2131099865 sit between trains and Erase_game_progress by
	 * value.
	 */
	public static final int Music = 2131099864;
	public static final int New_Game = 2131099840;
	public static final int Options = 2131099848;
	/**
	 * Prelevel_text_n equals 2131099779 + n for each n from 1 to 60, so Prelevel_text_1 =
	 * 2131099780 and Prelevel_text_60 = 2131099839; 2131099779 itself is Tap_to_continue.
	 */
	public static final int Prelevel_text_1 = 2131099780;
	/**
	 * Character order puts Prelevel_text_10 through Prelevel_text_19 between Prelevel_text_1 and
	 * Prelevel_text_2, while values still rise with n. So Prelevel_text_10 = 2131099779 + 10 =
	 * 2131099789 is declared above Prelevel_text_2 = 2131099781.
	 */
	public static final int Prelevel_text_10 = 2131099789;
	public static final int Prelevel_text_11 = 2131099790;
	public static final int Prelevel_text_12 = 2131099791;
	public static final int Prelevel_text_13 = 2131099792;
	public static final int Prelevel_text_14 = 2131099793;
	public static final int Prelevel_text_15 = 2131099794;
	public static final int Prelevel_text_16 = 2131099795;
	public static final int Prelevel_text_17 = 2131099796;
	public static final int Prelevel_text_18 = 2131099797;
	public static final int Prelevel_text_19 = 2131099798;
	public static final int Prelevel_text_2 = 2131099781;
	public static final int Prelevel_text_20 = 2131099799;
	public static final int Prelevel_text_21 = 2131099800;
	public static final int Prelevel_text_22 = 2131099801;
	public static final int Prelevel_text_23 = 2131099802;
	public static final int Prelevel_text_24 = 2131099803;
	public static final int Prelevel_text_25 = 2131099804;
	public static final int Prelevel_text_26 = 2131099805;
	public static final int Prelevel_text_27 = 2131099806;
	public static final int Prelevel_text_28 = 2131099807;
	public static final int Prelevel_text_29 = 2131099808;
	public static final int Prelevel_text_3 = 2131099782;
	public static final int Prelevel_text_30 = 2131099809;
	public static final int Prelevel_text_31 = 2131099810;
	public static final int Prelevel_text_32 = 2131099811;
	public static final int Prelevel_text_33 = 2131099812;
	public static final int Prelevel_text_34 = 2131099813;
	public static final int Prelevel_text_35 = 2131099814;
	public static final int Prelevel_text_36 = 2131099815;
	public static final int Prelevel_text_37 = 2131099816;
	public static final int Prelevel_text_38 = 2131099817;
	public static final int Prelevel_text_39 = 2131099818;
	public static final int Prelevel_text_4 = 2131099783;
	public static final int Prelevel_text_40 = 2131099819;
	public static final int Prelevel_text_41 = 2131099820;
	public static final int Prelevel_text_42 = 2131099821;
	public static final int Prelevel_text_43 = 2131099822;
	public static final int Prelevel_text_44 = 2131099823;
	public static final int Prelevel_text_45 = 2131099824;
	public static final int Prelevel_text_46 = 2131099825;
	public static final int Prelevel_text_47 = 2131099826;
	public static final int Prelevel_text_48 = 2131099827;
	public static final int Prelevel_text_49 = 2131099828;
	/**
	 * Prelevel_text_5 = 2131099784 follows Prelevel_text_49 = 2131099828 in the file, a drop of 44
	 * in value.
	 */
	public static final int Prelevel_text_5 = 2131099784;
	public static final int Prelevel_text_50 = 2131099829;
	public static final int Prelevel_text_51 = 2131099830;
	public static final int Prelevel_text_52 = 2131099831;
	public static final int Prelevel_text_53 = 2131099832;
	public static final int Prelevel_text_54 = 2131099833;
	public static final int Prelevel_text_55 = 2131099834;
	public static final int Prelevel_text_56 = 2131099835;
	public static final int Prelevel_text_57 = 2131099836;
	public static final int Prelevel_text_58 = 2131099837;
	public static final int Prelevel_text_59 = 2131099838;
	public static final int Prelevel_text_6 = 2131099785;
	/**
	 * Prelevel_text_60 = 2131099839 closes the series; the next value, 2131099840, is New_Game.
	 */
	public static final int Prelevel_text_60 = 2131099839;
	public static final int Prelevel_text_7 = 2131099786;
	public static final int Prelevel_text_8 = 2131099787;
	public static final int Prelevel_text_9 = 2131099788;
	public static final int Public_Enemy_Crashes = 2131099860;
	public static final int Select_Level = 2131099842;
	public static final int Sound = 2131099865;
	public static final int Stationed_Trains = 2131099858;
	/**
	 * Year = 2131099852, Step = 2131099853, level, Level and Back = 2131099856 form one unbroken
	 * value run between Chapter_3 and Monetary_Board.
	 */
	public static final int Step = 2131099853;
	public static final int Tap_to_continue = 2131099779;
	public static final int To_erase_game_progress_hold_the_button_for_3_seconds = 2131099867;
	/**
	 * To_unlock_this_level_you_must_complete_the_following_achievement, Version,
	 * credits_description and TrainopediaURL take 2131099962 to 2131099965, the values between the
	 * last grp_rails_achieve_ entry and Message_1_1.
	 */
	public static final int To_unlock_this_level_you_must_complete_the_following_achievement = 2131099962;
	public static final int Tough_day_out_in_the_yard_Come_on_you_can_do_better_than_that = 2131099871;
	public static final int Trainopedia = 2131099844;
	/**
	 * TrainopediaURL = 2131099965 is 121 above Trainopedia = 2131099844; the two are adjacent only
	 * by name.
	 */
	public static final int TrainopediaURL = 2131099965;
	/**
	 * Trains_on_this_level = 2131099778 and Tap_to_continue = 2131099779 are the two values right
	 * below the Prelevel_text_ series.
	 */
	public static final int Trains_on_this_level = 2131099778;
	public static final int Tutorial = 2131099870;
	public static final int Unknown = 2131099861;
	public static final int Version = 2131099963;
	/**
	 * Whoah_No_crashes_50_reward = 2131099771 is part of the run 2131099770 to 2131099777. By
	 * value, that run goes You_finished_last_level, Whoah_No_crashes_50_reward,
	 * You_earned_i_and_set_a_new_record, You_earned_i_High_score_i, You_have_completed_Tutorial,
	 * You_have_completed_this_tutorial_level, You_accomplished_1_achievement,
	 * You_accomplished_i_achievements.
	 */
	public static final int Whoah_No_crashes_50_reward = 2131099771;
	public static final int Year = 2131099852;
	public static final int You_accomplished_1_achievement = 2131099776;
	public static final int You_accomplished_i_achievements = 2131099777;
	/**
	 * You_earned_i_High_score_i is declared before You_earned_i_and_set_a_new_record because 'H'
	 * sorts before 'a', yet its value, 2131099773, is one higher.
	 */
	public static final int You_earned_i_High_score_i = 2131099773;
	public static final int You_earned_i_and_set_a_new_record = 2131099772;
	public static final int You_finished_last_level = 2131099770;
	public static final int You_have_completed_Tutorial = 2131099774;
	public static final int You_have_completed_this_tutorial_level = 2131099775;
	/**
	 * The 30 achievement_ constants fill 2131099679 to 2131099708, one value each. Each is exactly
	 * 193 below the grp_rails_achieve_ base name at the same position in value order. For example,
	 * achievement_tutorial 2131099679 + 193 = 2131099872 = grp_rails_achieve_tutorial, and
	 * achievement_remove_all_trees 2131099708 + 193 = 2131099901 =
	 * grp_rails_achieve_removeAllTrees.
	 */
	public static final int achievement_10_trains_in_yard = 2131099699;
	public static final int achievement_12_trains_in_a_row = 2131099698;
	public static final int achievement_15_trains_in_yard = 2131099700;
	/**
	 * achievement_20_crashes = 2131099704, and 2131099704 + 193 = 2131099897 is
	 * grp_rails_achieve_20crashesInLevel.
	 */
	public static final int achievement_20_crashes = 2131099704;
	public static final int achievement_20_trains_in_yard = 2131099701;
	public static final int achievement_300_coins_earned_on_a_level = 2131099693;
	public static final int achievement_30_trains_gathered = 2131099689;
	public static final int achievement_30_trains_in_yard = 2131099702;
	/**
	 * achievement_3_stars_twice_as_fast comes after achievement_30_trains_in_yard since '_' sorts
	 * after '0'; its value 2131099706 + 193 = 2131099899 is grp_rails_achieve_3stars2x.
	 */
	public static final int achievement_3_stars_twice_as_fast = 2131099706;
	public static final int achievement_3_stars_without_bonuses = 2131099707;
	public static final int achievement_400_coins_earned_on_a_level = 2131099694;
	public static final int achievement_40_levels_with_2_stars = 2131099683;
	public static final int achievement_40_levels_with_3_stars = 2131099686;
	public static final int achievement_40_trains_gathered = 2131099690;
	public static final int achievement_500_coins_earned_on_a_level = 2131099695;
	public static final int achievement_50_levels_with_2_stars = 2131099684;
	public static final int achievement_50_levels_with_3_stars = 2131099687;
	public static final int achievement_50_trains_gathered = 2131099691;
	public static final int achievement_600_coins_earned_on_a_level = 2131099696;
	public static final int achievement_60_levels_with_2_stars = 2131099685;
	public static final int achievement_60_levels_with_3_stars = 2131099688;
	public static final int achievement_60_trains_gathered = 2131099692;
	/**
	 * achievement_8_trains_in_a_row = 2131099697 is declared after the 60 names by character
	 * order, but by value it sits below achievement_10_trains_in_yard = 2131099699. Also,
	 * 2131099697 + 193 = 2131099890 is grp_rails_achieve_8TrainsInSuccession.
	 */
	public static final int achievement_8_trains_in_a_row = 2131099697;
	public static final int achievement_chapter_1 = 2131099680;
	public static final int achievement_chapter_2 = 2131099681;
	public static final int achievement_chapter_3 = 2131099682;
	/**
	 * achievement_complete_any_level_with_less_than_5_coins = 2131099705 lines up, by the same
	 * offset of 193, with grp_rails_achieve_completeLevelWith0 = 2131099898.
	 */
	public static final int achievement_complete_any_level_with_less_than_5_coins = 2131099705;
	public static final int achievement_no_railway_signals = 2131099703;
	public static final int achievement_remove_all_trees = 2131099708;
	public static final int achievement_tutorial = 2131099679;
	/**
	 * app_id = 2131099678 ends the run that starts at 2131099648. In value order, that run holds
	 * the common_google_play_services_ names, the common_signin_ names, the auth_client_ names and
	 * the gamehelper_ names. achievement_tutorial takes the next value.
	 */
	public static final int app_id = 2131099678;
	public static final int auth_client_needs_enabling_title = 2131099669;
	public static final int auth_client_needs_installation_title = 2131099670;
	public static final int auth_client_needs_update_title = 2131099671;
	public static final int auth_client_play_services_err_notification_msg = 2131099672;
	public static final int auth_client_requested_by_msg = 2131099673;
	/**
	 * auth_client_using_bad_version_title = 2131099668 is the lowest auth_client_ value although
	 * it is declared last of them; the six run to 2131099673.
	 */
	public static final int auth_client_using_bad_version_title = 2131099668;
	/**
	 * billing_header and billing_text are 2131099753 and 2131099754, just after loading =
	 * 2131099752 and before the rate_ values.
	 */
	public static final int billing_header = 2131099753;
	public static final int billing_text = 2131099754;
	public static final int common_google_play_services_enable_button = 2131099654;
	public static final int common_google_play_services_enable_text = 2131099653;
	public static final int common_google_play_services_enable_title = 2131099652;
	public static final int common_google_play_services_install_button = 2131099651;
	public static final int common_google_play_services_install_text_phone = 2131099649;
	public static final int common_google_play_services_install_text_tablet = 2131099650;
	/**
	 * common_google_play_services_install_title = 2131099648 is the smallest value in the class.
	 * The update_ names are split: update_title and update_text are 2131099655 and 2131099656, but
	 * update_button is 2131099665, after the unsupported_ names.
	 */
	public static final int common_google_play_services_install_title = 2131099648;
	public static final int common_google_play_services_invalid_account_text = 2131099660;
	public static final int common_google_play_services_invalid_account_title = 2131099659;
	public static final int common_google_play_services_network_error_text = 2131099658;
	public static final int common_google_play_services_network_error_title = 2131099657;
	public static final int common_google_play_services_unknown_issue = 2131099661;
	public static final int common_google_play_services_unsupported_date_text = 2131099664;
	public static final int common_google_play_services_unsupported_text = 2131099663;
	public static final int common_google_play_services_unsupported_title = 2131099662;
	public static final int common_google_play_services_update_button = 2131099665;
	public static final int common_google_play_services_update_text = 2131099656;
	public static final int common_google_play_services_update_title = 2131099655;
	/**
	 * common_signin_button_text and common_signin_button_text_long are 2131099666 and 2131099667,
	 * right after common_google_play_services_update_button.
	 */
	public static final int common_signin_button_text = 2131099666;
	public static final int common_signin_button_text_long = 2131099667;
	public static final int credits_description = 2131099964;
	/**
	 * The four gamehelper_ names run 2131099674 to 2131099677, with gamehelper_sign_in_failed
	 * lowest though it is declared third.
	 */
	public static final int gamehelper_app_misconfigured = 2131099675;
	public static final int gamehelper_license_failed = 2131099676;
	public static final int gamehelper_sign_in_failed = 2131099674;
	public static final int gamehelper_unknown_error = 2131099677;
	/**
	 * Each grp_rails_achieve_ name has three forms: the base, _preEarned at base + 30 and
	 * _postEarned at base + 60. For 12TrainsInSuccession that is 2131099891, 2131099921 and
	 * 2131099951. The 30 bases fill 2131099872 to 2131099901, so the _preEarned forms fill
	 * 2131099902 to 2131099931 and the _postEarned forms fill 2131099932 to 2131099961.
	 * _postEarned is declared before _preEarned because 'o' sorts before 'r', the reverse of their
	 * value order.
	 */
	public static final int grp_rails_achieve_12TrainsInSuccession = 2131099891;
	public static final int grp_rails_achieve_12TrainsInSuccession_postEarned = 2131099951;
	public static final int grp_rails_achieve_12TrainsInSuccession_preEarned = 2131099921;
	public static final int grp_rails_achieve_20crashesInLevel = 2131099897;
	public static final int grp_rails_achieve_20crashesInLevel_postEarned = 2131099957;
	public static final int grp_rails_achieve_20crashesInLevel_preEarned = 2131099927;
	public static final int grp_rails_achieve_300EarnedInlevel = 2131099886;
	public static final int grp_rails_achieve_300EarnedInlevel_postEarned = 2131099946;
	public static final int grp_rails_achieve_300EarnedInlevel_preEarned = 2131099916;
	public static final int grp_rails_achieve_30TrainsInLevel = 2131099882;
	public static final int grp_rails_achieve_30TrainsInLevel_postEarned = 2131099942;
	public static final int grp_rails_achieve_30TrainsInLevel_preEarned = 2131099912;
	/**
	 * grp_rails_achieve_3stars2x precedes grp_rails_achieve_3starsWithoutBonuses by name because
	 * '2' sorts before 'W', and by value too: 2131099899 against 2131099900.
	 */
	public static final int grp_rails_achieve_3stars2x = 2131099899;
	public static final int grp_rails_achieve_3stars2x_postEarned = 2131099959;
	public static final int grp_rails_achieve_3stars2x_preEarned = 2131099929;
	public static final int grp_rails_achieve_3starsWithoutBonuses = 2131099900;
	public static final int grp_rails_achieve_3starsWithoutBonuses_postEarned = 2131099960;
	public static final int grp_rails_achieve_3starsWithoutBonuses_preEarned = 2131099930;
	public static final int grp_rails_achieve_400EarnedInlevel = 2131099887;
	public static final int grp_rails_achieve_400EarnedInlevel_postEarned = 2131099947;
	public static final int grp_rails_achieve_400EarnedInlevel_preEarned = 2131099917;
	public static final int grp_rails_achieve_40LevelsWith2stars = 2131099876;
	public static final int grp_rails_achieve_40LevelsWith2stars_postEarned = 2131099936;
	public static final int grp_rails_achieve_40LevelsWith2stars_preEarned = 2131099906;
	public static final int grp_rails_achieve_40LevelsWith3stars = 2131099879;
	public static final int grp_rails_achieve_40LevelsWith3stars_postEarned = 2131099939;
	public static final int grp_rails_achieve_40LevelsWith3stars_preEarned = 2131099909;
	public static final int grp_rails_achieve_40TrainsInLevel = 2131099883;
	public static final int grp_rails_achieve_40TrainsInLevel_postEarned = 2131099943;
	public static final int grp_rails_achieve_40TrainsInLevel_preEarned = 2131099913;
	public static final int grp_rails_achieve_500EarnedInlevel = 2131099888;
	public static final int grp_rails_achieve_500EarnedInlevel_postEarned = 2131099948;
	public static final int grp_rails_achieve_500EarnedInlevel_preEarned = 2131099918;
	public static final int grp_rails_achieve_50LevelsWith2stars = 2131099877;
	public static final int grp_rails_achieve_50LevelsWith2stars_postEarned = 2131099937;
	public static final int grp_rails_achieve_50LevelsWith2stars_preEarned = 2131099907;
	public static final int grp_rails_achieve_50LevelsWith3stars = 2131099880;
	public static final int grp_rails_achieve_50LevelsWith3stars_postEarned = 2131099940;
	public static final int grp_rails_achieve_50LevelsWith3stars_preEarned = 2131099910;
	public static final int grp_rails_achieve_50TrainsInLevel = 2131099884;
	public static final int grp_rails_achieve_50TrainsInLevel_postEarned = 2131099944;
	public static final int grp_rails_achieve_50TrainsInLevel_preEarned = 2131099914;
	public static final int grp_rails_achieve_600EarnedInlevel = 2131099889;
	public static final int grp_rails_achieve_600EarnedInlevel_postEarned = 2131099949;
	public static final int grp_rails_achieve_600EarnedInlevel_preEarned = 2131099919;
	public static final int grp_rails_achieve_60LevelsWith2stars = 2131099878;
	public static final int grp_rails_achieve_60LevelsWith2stars_postEarned = 2131099938;
	public static final int grp_rails_achieve_60LevelsWith2stars_preEarned = 2131099908;
	public static final int grp_rails_achieve_60LevelsWith3stars = 2131099881;
	public static final int grp_rails_achieve_60LevelsWith3stars_postEarned = 2131099941;
	public static final int grp_rails_achieve_60LevelsWith3stars_preEarned = 2131099911;
	public static final int grp_rails_achieve_60TrainsInLevel = 2131099885;
	public static final int grp_rails_achieve_60TrainsInLevel_postEarned = 2131099945;
	public static final int grp_rails_achieve_60TrainsInLevel_preEarned = 2131099915;
	public static final int grp_rails_achieve_8TrainsInSuccession = 2131099890;
	public static final int grp_rails_achieve_8TrainsInSuccession_postEarned = 2131099950;
	public static final int grp_rails_achieve_8TrainsInSuccession_preEarned = 2131099920;
	/**
	 * grp_rails_achieve_Multitasker10 = 2131099892 is declared before the chapter names because
	 * uppercase 'M' sorts before lowercase 'c', even though grp_rails_achieve_chapter1Finished =
	 * 2131099873 is lower.
	 */
	public static final int grp_rails_achieve_Multitasker10 = 2131099892;
	public static final int grp_rails_achieve_Multitasker10_postEarned = 2131099952;
	public static final int grp_rails_achieve_Multitasker10_preEarned = 2131099922;
	public static final int grp_rails_achieve_Multitasker15 = 2131099893;
	public static final int grp_rails_achieve_Multitasker15_postEarned = 2131099953;
	public static final int grp_rails_achieve_Multitasker15_preEarned = 2131099923;
	public static final int grp_rails_achieve_Multitasker20 = 2131099894;
	public static final int grp_rails_achieve_Multitasker20_postEarned = 2131099954;
	public static final int grp_rails_achieve_Multitasker20_preEarned = 2131099924;
	public static final int grp_rails_achieve_Multitasker30 = 2131099895;
	public static final int grp_rails_achieve_Multitasker30_postEarned = 2131099955;
	public static final int grp_rails_achieve_Multitasker30_preEarned = 2131099925;
	/**
	 * chapter1Finished to chapter3Finished take base values 2131099873 to 2131099875. For chapter
	 * 2 the three forms are 2131099874, 2131099874 + 30 = 2131099904 and 2131099874 + 60 =
	 * 2131099934.
	 */
	public static final int grp_rails_achieve_chapter1Finished = 2131099873;
	public static final int grp_rails_achieve_chapter1Finished_postEarned = 2131099933;
	public static final int grp_rails_achieve_chapter1Finished_preEarned = 2131099903;
	public static final int grp_rails_achieve_chapter2Finished = 2131099874;
	public static final int grp_rails_achieve_chapter2Finished_postEarned = 2131099934;
	public static final int grp_rails_achieve_chapter2Finished_preEarned = 2131099904;
	public static final int grp_rails_achieve_chapter3Finished = 2131099875;
	public static final int grp_rails_achieve_chapter3Finished_postEarned = 2131099935;
	public static final int grp_rails_achieve_chapter3Finished_preEarned = 2131099905;
	public static final int grp_rails_achieve_completeLevelWith0 = 2131099898;
	public static final int grp_rails_achieve_completeLevelWith0_postEarned = 2131099958;
	public static final int grp_rails_achieve_completeLevelWith0_preEarned = 2131099928;
	/**
	 * grp_rails_achieve_removeAllTrees holds the highest value of each form, 2131099901,
	 * 2131099931 and 2131099961, so it closes all three blocks.
	 */
	public static final int grp_rails_achieve_removeAllTrees = 2131099901;
	public static final int grp_rails_achieve_removeAllTrees_postEarned = 2131099961;
	public static final int grp_rails_achieve_removeAllTrees_preEarned = 2131099931;
	/**
	 * grp_rails_achieve_tutorial, at 2131099872, 2131099902 and 2131099932, opens all three blocks
	 * even though it is declared near the end of the family.
	 */
	public static final int grp_rails_achieve_tutorial = 2131099872;
	public static final int grp_rails_achieve_tutorial_postEarned = 2131099932;
	public static final int grp_rails_achieve_tutorial_preEarned = 2131099902;
	/**
	 * grp_rails_achieve_withoutSemaphores is declared last of the family, but its base,
	 * 2131099896, sits mid-block and matches achievement_no_railway_signals = 2131099703 by the
	 * offset of 193.
	 */
	public static final int grp_rails_achieve_withoutSemaphores = 2131099896;
	public static final int grp_rails_achieve_withoutSemaphores_postEarned = 2131099956;
	public static final int grp_rails_achieve_withoutSemaphores_preEarned = 2131099926;
	/**
	 * i_seconds_before_erasure = 2131099868 belongs to the erase run 2131099866 to 2131099869, but
	 * because it starts with a lowercase letter it is declared far from the other three.
	 */
	public static final int i_seconds_before_erasure = 2131099868;
	/**
	 * kilobytes_per_second, time_remaining and time_remaining_notification take 2131099738 to
	 * 2131099740, between state_failed = 2131099737 and text_paused_cellular = 2131099741.
	 */
	public static final int kilobytes_per_second = 2131099738;
	/**
	 * The seven leaderboard_ names run 2131099709 to 2131099715, directly after the achievement_
	 * block ends at 2131099708. By value they go money, chapter_1, chapter_2, chapter_3,
	 * arrived_trains, gross_money, crashed_trains.
	 */
	public static final int leaderboard_arrived_trains = 2131099713;
	public static final int leaderboard_chapter_1 = 2131099710;
	public static final int leaderboard_chapter_2 = 2131099711;
	public static final int leaderboard_chapter_3 = 2131099712;
	public static final int leaderboard_crashed_trains = 2131099715;
	public static final int leaderboard_gross_money = 2131099714;
	public static final int leaderboard_money = 2131099709;
	public static final int level = 2131099854;
	/**
	 * loading = 2131099752 directly follows text_button_cancel_verify = 2131099751.
	 */
	public static final int loading = 2131099752;
	/**
	 * notification_download_complete and notification_download_failed are 2131099718 and
	 * 2131099719, after sign_in = 2131099716 and sign_out = 2131099717 and before the state_ run.
	 */
	public static final int notification_download_complete = 2131099718;
	public static final int notification_download_failed = 2131099719;
	public static final int rate_desc_amazon = 2131099758;
	public static final int rate_desc_gplay = 2131099757;
	/**
	 * The seven rate_ names take 2131099755 to 2131099761, with rate_header lowest and rate_never
	 * highest, followed by the register_dlg_ block.
	 */
	public static final int rate_header = 2131099755;
	public static final int rate_later = 2131099760;
	public static final int rate_never = 2131099761;
	public static final int rate_title = 2131099756;
	public static final int rate_yes = 2131099759;
	/**
	 * The eight register_dlg_ names take 2131099762 to 2131099769, from register_dlg_header to
	 * register_dlg_incorrect_email by value; 2131099770 is You_finished_last_level.
	 */
	public static final int register_dlg_comments = 2131099768;
	public static final int register_dlg_desc = 2131099763;
	public static final int register_dlg_email = 2131099767;
	public static final int register_dlg_header = 2131099762;
	public static final int register_dlg_incorrect_email = 2131099769;
	public static final int register_dlg_later = 2131099765;
	public static final int register_dlg_never = 2131099766;
	public static final int register_dlg_register = 2131099764;
	public static final int sign_in = 2131099716;
	public static final int sign_out = 2131099717;
	/**
	 * The 18 state_ names fill 2131099720 to 2131099737. By value, state_unknown is lowest, then
	 * idle, fetching_url, connecting, downloading and completed. The seven state_paused_ names
	 * follow at 2131099726 to 2131099732, and the five failed names at 2131099733 to 2131099737.
	 */
	public static final int state_completed = 2131099725;
	public static final int state_connecting = 2131099723;
	public static final int state_downloading = 2131099724;
	public static final int state_failed = 2131099737;
	public static final int state_failed_cancelled = 2131099736;
	public static final int state_failed_fetching_url = 2131099734;
	public static final int state_failed_sdcard_full = 2131099735;
	public static final int state_failed_unlicensed = 2131099733;
	public static final int state_fetching_url = 2131099722;
	public static final int state_idle = 2131099721;
	public static final int state_paused_by_request = 2131099728;
	public static final int state_paused_network_setup_failure = 2131099727;
	public static final int state_paused_network_unavailable = 2131099726;
	public static final int state_paused_roaming = 2131099731;
	public static final int state_paused_sdcard_unavailable = 2131099732;
	public static final int state_paused_wifi_disabled = 2131099730;
	public static final int state_paused_wifi_unavailable = 2131099729;
	public static final int state_unknown = 2131099720;
	/**
	 * The eleven text_ names fill 2131099741 to 2131099751 in this value order: paused_cellular,
	 * paused_cellular_2, button_resume_cellular, button_wifi_settings, verifying_download,
	 * validation_complete, validation_failed, button_pause, button_resume, button_cancel,
	 * button_cancel_verify.
	 */
	public static final int text_button_cancel = 2131099750;
	public static final int text_button_cancel_verify = 2131099751;
	public static final int text_button_pause = 2131099748;
	public static final int text_button_resume = 2131099749;
	public static final int text_button_resume_cellular = 2131099743;
	public static final int text_button_wifi_settings = 2131099744;
	public static final int text_paused_cellular = 2131099741;
	public static final int text_paused_cellular_2 = 2131099742;
	public static final int text_validation_complete = 2131099746;
	public static final int text_validation_failed = 2131099747;
	public static final int text_verifying_download = 2131099745;
	public static final int time_remaining = 2131099739;
	public static final int time_remaining_notification = 2131099740;
	/**
	 * train = 2131099862 and trains = 2131099863 differ only by a trailing s and by one in value;
	 * trains is declared last, but the largest value belongs to Message_4_7.
	 */
	public static final int train = 2131099862;
	public static final int trains = 2131099863;
}
