package com.yl.frame.main.setting;

import com.ralrelix.player.activity.mine.FeedBackActivity;

/**
 * 举报（路由 29），用播放器的反馈表单
 */
public class Activity_Report extends FeedBackActivity {
}
