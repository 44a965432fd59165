// Stand-in for the HDC analytics SDK, which is not served: it sends nothing, but writes each event
// as one log line under tag "HDCCenter": its name, then its fields as name=value, in order.
package org.jar.hdc;

import android.content.Context;
import android.util.Log;

public class HDCCenter {

	private static final String TAG = "HDCCenter";

	private static boolean debug;
	private static int gameId;
	private static int gameServerId;
	private static String key;
	private static String channelId;
	private static String thirdUserId;
	private static String gameUserId;

	public static void setDebug(boolean value) { debug = value; }
	public static void setGameId(int value) { gameId = value; }
	public static void setKey(String value) { key = value; }
	public static void setChannelId(String value) { channelId = value; }
	public static void setGameServerId(int value) { gameServerId = value; }
	public static void setThirdUserId(String value) { thirdUserId = value; }
	public static void setGameUserId(String value) { gameUserId = value; }

	public static void init(Context context) {
		Log.i(TAG, "init debug=" + debug + " gameId=" + gameId + " key=" + key + " channelId=" + channelId);
	}

	/** The session events carry the ids kept by the static setters. */
	public static void enterGame(Context context) { Log.i(TAG, "enterGame" + ids()); }
	public static void quitGame(Context context) { Log.i(TAG, "quitGame" + ids()); }

	private static String ids() {
		return " gameServerId=" + gameServerId + " thirdUserId=" + thirdUserId + " gameUserId=" + gameUserId;
	}

	public static void orderComplete(String orderId, int state) {
		Log.i(TAG, "orderComplete orderId=" + orderId + " state=" + state);
	}

	public static Event playerRegister() { return new Event("playerRegister"); }
	public static Event playerLogin() { return new Event("playerLogin"); }
	public static Event playerLogout() { return new Event("playerLogout"); }
	public static Event goldObtain() { return new Event("goldObtain"); }
	public static Event orderStart(String orderId) { return new Event("orderStart").put("orderId", orderId); }
	public static Event startTask() { return new Event("startTask"); }
	public static Event passTask() { return new Event("passTask"); }
	public static Event startStage() { return new Event("startStage"); }
	public static Event passStage() { return new Event("passStage"); }
	public static Event finishFight() { return new Event("finishFight"); }
	public static Event newCustom() { return new Event("custom"); }

	public static class Event {

		private final StringBuilder line;

		Event(String name) { line = new StringBuilder(name); }

		private Event put(String name, Object value) {
			line.append(' ').append(name).append('=').append(value);
			return this;
		}

		public Event setGameUserId(String value) { return put("gameUserId", value); }
		public Event setRole(String roleId, String roleName) { return put("roleId", roleId).put("roleName", roleName); }
		public Event setRegisterTime(String value) { return put("registerTime", value); }
		public Event setRoleName(String value) { return put("roleName", value); }
		public Event setLevel(int value) { return put("level", value); }
		public Event setVipLevel(int value) { return put("vipLevel", value); }
		public Event setPhyRemain(String value) { return put("phyRemain", value); }
		public Event setAmount(long value) { return put("amount", value); }
		public Event setReason(int value) { return put("reason", value); }
		public Event setSubReason(String value) { return put("subReason", value); }
		public Event setGoldDetailFree(long value) { return put("goldDetailFree", value); }
		public Event setGoldDetailDonate(long value) { return put("goldDetailDonate", value); }
		public Event setGoldDetailCharge(long value) { return put("goldDetailCharge", value); }
		public Event setGoldCurrentFree(long value) { return put("goldCurrentFree", value); }
		public Event setGoldCurrentDonate(long value) { return put("goldCurrentDonate", value); }
		public Event setGoldCurrentCharge(long value) { return put("goldCurrentCharge", value); }
		public Event setThirdOrderId(String value) { return put("thirdOrderId", value); }
		public Event setOrderAmount(long value) { return put("orderAmount", value); }
		public Event setCurrency(String value) { return put("currency", value); }
		public Event setCharge(int value) { return put("charge", value); }
		public Event setDonate(int value) { return put("donate", value); }
		public Event setGoldType(int value) { return put("goldType", value); }
		public Event setOrderType(String value) { return put("orderType", value); }
		public Event setTaskType(int value) { return put("taskType", value); }
		public Event setTaskId(String value) { return put("taskId", value); }
		public Event setSubTask(int value) { return put("subTask", value); }
		public Event setTaskProgr(String value) { return put("taskProgr", value); }
		public Event setStageType(int value) { return put("stageType", value); }
		public Event setStageId(String value) { return put("stageId", value); }
		public Event setSubStageId(String value) { return put("subStageId", value); }
		public Event setStageCount(int value) { return put("stageCount", value); }
		public Event setResultType(int value) { return put("resultType", value); }
		public Event setFightType(int value) { return put("fightType", value); }
		public Event setFightMode(String value) { return put("fightMode", value); }
		public Event setFightMap(String value) { return put("fightMap", value); }
		public Event setFightMusic(String value) { return put("fightMusic", value); }
		public Event setFightLevel(int value) { return put("fightLevel", value); }
		public Event setEventType(String value) { return put("eventType", value); }
		public Event setEventSubType(String value) { return put("eventSubType", value); }
		public Event setEventState(String value) { return put("eventState", value); }
		public Event setEventProperty(String key, String value) { return put(key, value); }

		public void commit(Context context) {
			Log.i(TAG, line.toString());
		}
	}
}
