/*
 * Robolectric tests that launch the game, clear the log, then call the HDC and Google conversion
 * connectors as the game's scripts would and compare what the libraries log, line by line and in
 * order, with fixed text. The expected strings pin down how each connector maps its arguments onto
 * event fields, including which values it renames, reorders or drops.
 */
package com.renvorix.gplay.kowglo;

import static com.games.HZ.SDK.HDCSDK.HDCSDKConnector.*;
import static org.junit.Assert.assertEquals;

import com.games.HZ.SDK.GoogleConversion.GoogleConversionSDKConnector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/** The calls that the game's scripts make on the connectors once the game has started. */
@RunWith(RobolectricTestRunner.class)
public class ConnectorEventsTest {

	/**
	 * Launching logs the init lines of every connector; clearing afterwards leaves each test only
	 * the lines its own calls produce.
	 */
	@Before public void start() throws ClassNotFoundException {
		Start.launch();
		ShadowLog.clear();
	}

	/**
	 * A text block whose closing quotes sit on their own line ends in a newline, so one is
	 * appended after joining; a test that logged nothing compares against a bare newline.
	 */
	private static void assertSent(String lines) {
		assertEquals(lines, String.join("\n", Start.logged("HDCCenter")) + "\n");
	}

	@Test public void sessionAndPlayerEvents() {
		// HDCCenter keeps these ids and prints them in both enterGame and quitGame, so they must
		// be set before those calls.
		setGameServerId(5);
		setThirdUserId("t");
		setGameUserId("u");
		enterGame();
		// Per the expected line, the fourth argument, 42, becomes roleId, and the second, r,
		// appears nowhere.
		playerRegister("u", "r", "n", 42);
		playerLogin("u", "r", "n", "day", 3, 1);
		playerLogout("p", "n", 3, 1);
		quitGame();
		assertSent("""
				enterGame gameServerId=5 thirdUserId=t gameUserId=u
				playerRegister gameUserId=u roleId=42 roleName=n
				playerLogin gameUserId=u roleId=r roleName=n registerTime=day level=3 vipLevel=1
				playerLogout phyRemain=p roleName=n level=3 vipLevel=1
				quitGame gameServerId=5 thirdUserId=t gameUserId=u
				""");
	}

	@Test public void economy() {
		// The second argument is mapped, not copied: 1 gives reason=0 and 2 gives reason=3, as the
		// expected lines show.
		goldObtain(9, 1, "s", 1, 2, 3, 4, 5, 6, "n", 7, 8);
		goldObtain(9, 2, "s", 1, 2, 3, 4, 5, 6, "n", 7, 8);
		// The seventh argument, 5, comes out as goldType=1.
		orderStart("o", "t", 99, "USD", 10, 2, 5, "y", "n", 7, 8);
		// States map 0 to 1 and 1 to 0, pass 2 through, and log nothing for -1, so four calls give
		// three lines.
		for (int state : new int[] {0, 1, -1, 2})
			orderComplete("o", state);
		String gold = " subReason=s goldDetailFree=1 goldDetailDonate=2 goldDetailCharge=3 goldCurrentFree=4"
				+ " goldCurrentDonate=5 goldCurrentCharge=6 roleName=n level=7 vipLevel=8\n";
		// The backslash ending a text-block line joins it to the next without a newline, so
		// orderStart stays one log line.
		assertSent("goldObtain amount=9 reason=0" + gold + "goldObtain amount=9 reason=3" + gold + """
				orderStart orderId=o thirdOrderId=t orderAmount=99 currency=USD charge=10 donate=2 goldType=1 \
				orderType=y roleName=n level=7 vipLevel=8
				orderComplete orderId=o state=1
				orderComplete orderId=o state=0
				orderComplete orderId=o state=2
				""");
	}

	@Test public void progression() {
		startTask(4, "k", 1, "half");
		// Types 1, 2, 3, 4 and 9 come out as 2, 1, 0, 3 and 3, while startTask passes its 4
		// unchanged.
		for (int type : new int[] {1, 2, 3, 4, 9})
			passTask(type, "k", 1, "all");
		startStage(1, "s", "b", 2, 0);
		passStage(1, "s", "b", 2, 1);
		finishFight(2, "pk", "map", "song", 5);
		// The last two arguments become one field named by the first, key=value, under the event
		// name custom.
		customEvent("c", "d", "e", "key", "value");
		String pass = " taskId=k subTask=1 taskProgr=all\n";
		assertSent("startTask taskType=4 taskId=k subTask=1 taskProgr=half\n" + "passTask taskType=2" + pass
				+ "passTask taskType=1" + pass + "passTask taskType=0" + pass + "passTask taskType=3" + pass
				+ "passTask taskType=3" + pass + """
				startStage stageType=1 stageId=s subStageId=b stageCount=2 resultType=0
				passStage stageType=1 stageId=s subStageId=b stageCount=2 resultType=1
				finishFight fightType=2 fightMode=pk fightMap=map fightMusic=song fightLevel=5
				custom eventType=c eventSubType=d eventState=e key=value
				""");
	}

	@Test public void cutPackageName() {
		// The name loses its first two dot-separated parts; a one-part name such as app, or an
		// empty one, is kept, and null or a name of only dots gives Android.
		assertEquals(Arrays.asList("gplay.kowglo", "app", "", "Android", "Android"),
				Arrays.asList(CutPackageName("com.renvorix.gplay.kowglo"), CutPackageName("app"),
						CutPackageName(""), CutPackageName(null), CutPackageName("...")));
	}

	@Test public void conversionEvents() {
		// Each call logs one line under GoogleConversionSDK, TrackEvent with the event name after
		// a colon.
		GoogleConversionSDKConnector.TrackEvent("level");
		GoogleConversionSDKConnector.RegisterEvent();
		GoogleConversionSDKConnector.PurchaseEvent();
		GoogleConversionSDKConnector.TutorialEvent();
		assertEquals(Arrays.asList("TrackEvent:level", "RegisterEvent", "PurchaseEvent", "TutorialEvent"),
				Start.logged("GoogleConversionSDK"));
	}
}
