package com.yl.frame.main.setting;

import com.ralrelix.player.activity.mine.FeedBackActivity;

/**
 * 问题反馈（路由 20），用播放器的反馈表单
 */
public class Activity_ProblemFeedback extends FeedBackActivity {
}
