/*
 * Shared string constants used as keys and event tags, plus two mutable global flags. The strings
 * are matched by value, so changing one breaks every lookup or listener that still uses the old
 * text. BaseDialogFragment sends DIALOG_DISMISS through the channel library's sendTag when any of
 * its subclasses is destroyed. KS and ON_STOP are top-level var Booleans that start false; they
 * are process-wide state that any code can read or change.
 */
package com.game.video.base

/**
 * APP通用类型
 */
const val USER_INFO: String = "user.info"

const val USER_TOKEN: String = "user.token"

/** 设备信息 */
const val DEVICE_INFO: String = "device.info"

/** 缓存时间 */
const val CACHE_TIME: String = "cache.time"

/** 缓存时间个数 */
const val CACHE_TIME_COUNT: String = "cache.time.count"

/** 是否登陆 */
const val IS_LOGIN: String = "is_Login"

const val IS_FIRST: String = "is_First"

const val IMAGE: String = "IMAGE_INIT"

/**
 * A var, not a const, so its value lasts for the process's lifetime and can be changed by any
 * caller.
 */
var KS: Boolean = false

var ON_STOP: Boolean = false

const val GLOBAL_CONFIG: String = "global.config"

/** 邀请码 */
const val INVITA_CODE: String = "invita.code"

/** 默认外层adid */
const val OUTER_ADID: String = "outer_id"

/** 默认内层adid */
const val INNER_ADID: String = "inner_id"

/** 用户进度最大值 */
const val CURPOS_MAX: String = "curpos.max"

const val VIDEO_LIST_MARK: String = "video.mark"

const val ECPM_VALUE: String = "ecpm_value"

//登录成功
const val LOGIN_SUCCEED: String = "login_succeed"

//登录失败
const val LOGIN_ERROR: String = "login_error"

//登出成功
const val LOGOUT_SUCCEED: String = "logout"

/**
 * Sent as a channel tag from BaseDialogFragment.onDestroy; it carries no data about which dialog
 * closed.
 */
const val DIALOG_DISMISS: String = "dialog_dismiss"

/** 邀请刷新 */
const val INVITEFRIENDS_REFRESH_EVENTTAG: String = "InviteFriends_refresh"

/** 邀请提现回调刷新 */
const val INVITE_WITHDRAW_DIALOG_CALLBACK: String = "invite_withdraw_dialog_callback"

/** 提现成功回调刷新 */
const val WITHDRAW_SUCCESS_DIALOG_CALLBACK: String = "qithdrawal_dialog_success"

/** 获取用户游戏数据通知 */
const val GET_USER_GAMEDATA: String = "get_user_gamedata"

const val FIRST_INTO_HOME: String = "is.first.into.home"

/**
 * 每日打卡key
 */
const val DAILY_PUNCH: String = "daily.punch"

/**
 * 排行榜活跃
 */
const val RANKING_LIST_ACTIVE = "ranking.list.active"

/**
 * 排行榜活跃昨日
 */
const val RANKING_LIST_ACTIVE_YESTERDAY = "ranking.list.active.yesterday"

/**
 * 排行榜邀请
 */
const val RANKING_LIST_INVITE = "ranking.list.invite"

/**
 * 排行榜邀请昨日
 */
const val RANKING_LIST_INVITE_YESTERDAY = "ranking.list.invite.yesterday"

/**
 * 排行榜时长活跃
 */
const val RANKING_LIST_TIME_ACTIVE = "ranking.list.time.active"

/**
 * 排行榜时长活跃昨日
 */
const val RANKING_LIST_TIME_ACTIVE_YESTERDAY = "ranking.list.time.active.yesterday"

/**
 * 排行榜时长邀请
 */
const val RANKING_LIST_TIME_INVITE = "ranking.list.time.invite"

/**
 * 排行榜时长邀请昨日
 */
const val RANKING_LIST_TIME_INVITE_YESTERDAY = "ranking.list.time.invite.yesterday"

/**
 * 首页任务刷新
 */
const val REFRESH_TASK_HOME = "refresh_task_home"

/**
 *客户链接刷新
 */
const val REFRESH_CUSTOMER_LINK = "refresh_customer_link"

/**
 *权益列表刷新
 */
const val REFRESH_EQUITY_LIST = "refresh_equity_list"

const val FIRST_DATA: String = "first.data"
