/*
 * Reports player, currency, order, task, stage, fight and custom events to HDCCenter through
 * static wrappers. Init configures HDCCenter with the debug flag, game id, key and channel id,
 * initializes it with the activity, and keeps that activity in s_activity. Most reporting methods
 * build an event with chained setters and commit it with s_activity, so Init must run before them.
 * Destory reports a quit through quitGame. Every method also builds a message for Log, whose body
 * is empty, so nothing is written.
 */
package com.games.HZ.SDK.HDCSDK;

import android.app.Activity;

import org.jar.hdc.HDCCenter;

public class HDCSDKConnector {

	/**
	 * GAME_ID and APP_KEY are applied to HDCCenter in Init, together with DEBUG and the channel
	 * id.
	 */
	final static int GAME_ID = 107;

	final static String APP_KEY = "YOUR_HDC_APP_KEY";

	private static final boolean DEBUG = false;

	/**
	 * Stays null until Init runs, so any commit made before then passes null.
	 */
	private static Activity s_activity = null;

	public static void Init(Activity activity) {
		s_activity = activity;

		HDCCenter.setDebug(DEBUG);
		HDCCenter.setGameId(GAME_ID);
		HDCCenter.setKey(APP_KEY);
		HDCCenter.setChannelId("gplay.kowglo");
		HDCCenter.init(activity);
	}

	/**
	 * UnityPlayerNativeActivity.onDestroy calls this, so closing the activity reports a quitGame
	 * event.
	 */
	public static void Destory() {
		quitGame();
	}

	/**
	 * Keeps the last two dot-separated segments, e.g. "com.renvorix.gplay.kowglo" gives
	 * "gplay.kowglo" and "app" gives "app". "" gives "". Null, or a name of dots only such as
	 * "..." (split returns no elements), gives "Android".
	 */
	public static String CutPackageName(String packageName) {
		Log("packageName = " + packageName);

		if (null != packageName) {
			StringBuffer cutString = new StringBuffer("");
			// The dot is escaped because split takes a regex. Trailing empty pieces are dropped:
			// "a.b." splits to [a, b] and gives "a.b". A leading empty piece is kept: ".x" splits
			// to ["", x] and gives ".x".
			String[] splitString = packageName.split("\\.");
			if (null != splitString && 0 != splitString.length) {
				if (1 == splitString.length) {
					cutString.append(splitString[0]);
				} else {
					if (1 < splitString.length) {
						cutString.append(splitString[splitString.length - 2]);
						cutString.append(".");
						cutString.append(splitString[splitString.length - 1]);
					}
				}
				return cutString.toString();
			}
		}
		return "Android";
	}

	public static void setGameServerId(int serverId) {
		HDCCenter.setGameServerId(serverId);
		Log("setGameServerId:serverId = " + serverId);
	}

	public static void setThirdUserId(String thirdUserId) {
		HDCCenter.setThirdUserId(thirdUserId);
		Log("setThirdUserId:thirdUserId = " + thirdUserId);
	}

	public static void setGameUserId(String gameUserId) {
		HDCCenter.setGameUserId(gameUserId);
		Log("setGameUserId:gameUserId = " + gameUserId);
	}

	public static void playerRegister(String gameUserId, String roleId,
			String roleName, long roleNumId) {
		// The role id sent is roleNumId turned into text, so roleNumId 42 sends "42". The roleId
		// argument appears only in the log message.
		HDCCenter.playerRegister().setGameUserId(gameUserId)
				.setRole(String.valueOf(roleNumId), roleName).commit(s_activity);

		Log("playerRegister:gameUserId = " + gameUserId + ", roleId = "
				+ roleId + ", roleName = " + roleName + ", roleNumId = "
				+ roleNumId);
	}

	public static void playerLogin(String gameUserId, String roleId,
			String roleName, String registerTime, int level, int vipLevel) {
		// Unlike playerRegister, the login event sends roleId exactly as given.
		HDCCenter.playerLogin().setGameUserId(gameUserId)
				.setRole(roleId, roleName).setRegisterTime(registerTime)
				.setLevel(level).setVipLevel(vipLevel).commit(s_activity);

		Log("playerLogin:gameUserId = " + gameUserId + ", roleId = " + roleId
				+ ", roleName = " + roleName + ", registerTime = "
				+ registerTime + ", level = " + level + ", vipLevel = "
				+ vipLevel);
	}

	public static void enterGame() {
		// enterGame and quitGame pass s_activity straight to HDCCenter; they do not build an event
		// first.
		HDCCenter.enterGame(s_activity);

		Log("enterGame");
	}

	public static void quitGame() {
		HDCCenter.quitGame(s_activity);

		Log("quitGame");
	}

	// 统计获得钻石
	// reason 为 1 时上报 0，其余上报 3
	public static void goldObtain(long amount, int reason, String subReason,
			long goldDetailFree, long goldDetailDonate, long goldDetailCharge,
			long goldCurrentFree, long goldCurrentDonate,
			long goldCurrentCharge, String roleName, int level, int vipLevel) {
		int tReason = 0;
		if (reason != 1) {
			tReason = 3;
		}
		// Only reason is remapped. The amount and the free, donate and charge balances are passed
		// through unchanged.
		HDCCenter.goldObtain().setAmount(amount).setReason(tReason)
				.setSubReason(subReason).setGoldDetailFree(goldDetailFree)
				.setGoldDetailDonate(goldDetailDonate)
				.setGoldDetailCharge(goldDetailCharge)
				.setGoldCurrentFree(goldCurrentFree)
				.setGoldCurrentDonate(goldCurrentDonate)
				.setGoldCurrentCharge(goldCurrentCharge).setRoleName(roleName)
				.setLevel(level).setVipLevel(vipLevel).commit(s_activity);

		Log("goldObtain");
	}

	// 统计订单开始
	public static void orderStart(String orderId, String thirdOrderId,
			long orderAmount, String currencyType, int diamondAmount,
			int donate, int goldType, String orderType, String roleName,
			int level, int vipLevel) {
		// goldType 固定传 1
		HDCCenter.orderStart(orderId).setThirdOrderId(thirdOrderId)
				.setOrderAmount(orderAmount).setCurrency(currencyType)
				.setCharge(diamondAmount).setDonate(donate).setGoldType(1)
				.setOrderType(orderType).setRoleName(roleName).setLevel(level)
				.setVipLevel(vipLevel).commit(s_activity);

		Log("orderStart");
	}

	// 统计订单完成
	public static void orderComplete(String orderId, int state) {
		// 将游戏的订单状态转换为 HDC 的状态值，其他状态不上报
		switch (state) {
		// Game state 0 is sent as 1, state 1 as 0, and -1 as 2. A state of 2 matches no case, so
		// nothing is reported for it.
		case 0:
			HDCCenter.orderComplete(orderId, 1);
			break;
		case 1:
			HDCCenter.orderComplete(orderId, 0);
			break;
		case -1:
			HDCCenter.orderComplete(orderId, 2);
			break;
		}

		// This runs for every state, including states that sent nothing.
		Log("orderComplete:orderId = " + orderId + ", state = " + state);
	}

	// 任务开始接取
	public static void startTask(int taskType, String taskId, int subTask,
			String taskProgr) {
		// The task type is sent exactly as given, while passTask remaps it.
		HDCCenter.startTask().setTaskType(taskType).setTaskId(taskId)
				.setSubTask(subTask).setTaskProgr(taskProgr).commit(s_activity);

		Log("startTask");
	}

	// 统计任务完成
	public static void passTask(int taskType, String taskId, int subTask,
			String taskProgr) {
		// The starting value of 3 covers taskType 4 and any unlisted value. For example, 1 sends
		// 2, 3 sends 0, and 9 sends 3.
		int tType = 3;
		switch (taskType) {
		case 1:
			tType = 2;
			break;
		case 2:
			tType = 1;
			break;
		case 3:
			tType = 0;
			break;
		case 4:
			tType = 3;
			break;
		}
		HDCCenter.passTask().setTaskType(tType).setTaskId(taskId)
				.setSubTask(subTask).setTaskProgr(taskProgr).commit(s_activity);

		Log("passTask");
	}

	// 统计游戏主线/分支关卡开始
	public static void startStage(int stageType, String stageId,
			String subStageId, int stageCount, int resultType) {
		HDCCenter.startStage().setStageType(stageType).setStageId(stageId)
				.setSubStageId(subStageId).setStageCount(stageCount)
				.setResultType(resultType).commit(s_activity);

		Log("startStage");
	}

	// 统计游戏主线/分支关卡完成
	public static void passStage(int stageType, String stageId,
			String subStageId, int stageCount, int resultType) {
		HDCCenter.passStage().setStageType(stageType).setStageId(stageId)
				.setSubStageId(subStageId).setStageCount(stageCount)
				.setResultType(resultType).commit(s_activity);
		Log("passStage");
	}

	// 统计游戏pk/副本战斗完成
	public static void finishFight(int fightType, String fightMode,
			String fightMap, String fightMusic, int fightLevel) {
		HDCCenter.finishFight().setFightType(fightType).setFightMode(fightMode)
				.setFightMap(fightMap).setFightMusic(fightMusic)
				.setFightLevel(fightLevel).commit(s_activity);
		Log("finishFight");
	}

	public static void customEvent(String customEventType,
			String customEventSubType, String customEventState, String key,
			String value) {
		// Each custom event carries exactly one key/value property.
		HDCCenter.newCustom().setEventType(customEventType)
				.setEventSubType(customEventSubType)
				.setEventState(customEventState).setEventProperty(key, value)
				.commit(s_activity);

		Log("customEvent");
	}

	// 玩家登出
	public static void playerLogout(String phyRemain, String roleName,
			int level, int vipLevel) {
		// The remaining physical strength is sent as a string.
		HDCCenter.playerLogout().setPhyRemain(phyRemain).setRoleName(roleName)
				.setLevel(level).setVipLevel(vipLevel).commit(s_activity);

		Log("playerLogout");
	}

	private static void Log(String msg) {
	}
}
