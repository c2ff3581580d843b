/*
 * Exercises the app end to end under Robolectric against the server set up by ServerTestBase,
 * whose helpers loginToMain, login, waitFor, settle and texts it uses throughout. Each test
 * reaches MainActivity by logging in or starts at LoginActivity, then waits through waitFor on
 * conditions over the screen or the call counts and session id held in UMem.Inst, since server
 * replies arrive asynchronously. The tests cover the home tile count, refused logins, logout, a
 * session taken over by a second login, and switching the organisation shown.
 */
package kr.velriza.admin.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kr.lantevo.lib.type.DLVR_STTUS;
import kr.velriza.admin.app.R;
import kr.velriza.admin.app.ServerTestBase;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.ui.dialog.OwnerSelectDialog;
import kr.velriza.admin.app.ui.fragment.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The program's start: login from the launcher screen to the home screen, and back out. */
public class StartTest extends ServerTestBase {

    @Test
    public void loginShowsHomeWithCounts() {
        MainActivity main = loginToMain();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_main) instanceof HomeFragment);
        // The counts fill in from a server reply, so the sum below is only taken once at least one
        // new call has arrived.
        waitFor(() -> UMem.Inst.getCallCount(DLVR_STTUS.접수.getCode()) > 0);
        // The home tile adds the allotted calls to the new ones (CFG_ADD_LIST 0).
        int newCount = UMem.Inst.getCallCount(DLVR_STTUS.접수.getCode()) + UMem.Inst.getCallCount(DLVR_STTUS.배차.getCode());
        // The check uses contains because the tile's texts hold more than the number.
        assertTrue(texts(main.findViewById(R.id.v_new)).contains(String.valueOf(newCount)));
    }

    @Test
    public void emptyFieldOrWrongPasswordIsRefused() {
        LoginActivity login = org.robolectric.Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_id)).setText(ADMIN_ID);
        // With the password left empty the click is refused at once with a toast, before any
        // request is made.
        login.findViewById(R.id.txt_login).performClick();
        assertEquals("비밀번호를 입력해 주세요.", ShadowToast.getTextOfLatestToast());
        // Lets pending work finish so the next click starts from a quiet state.
        settle();

        ((EditText) login.findViewById(R.id.edt_pw)).setText("wrong");
        login.findViewById(R.id.txt_login).performClick();
        // The empty-password toast is still the latest one, so this waits for a different toast,
        // the server's refusal of the wrong password.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().startsWith("비밀번호를"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("비밀번호"));
        // No started activity means the screen stayed on login.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logoutReturnsToLoginAndEndsTheSession() throws Exception {
        MainActivity main = loginToMain();
        // The id is kept before logout so the server can be asked with it afterwards.
        String session = UMem.Inst.getSessionId();
        main.findViewById(R.id.txt_logout).performClick();
        // A one-slot array lets the lambda store the intent, since a lambda can only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(main.isFinishing());
        // A 401 for the old session id shows that logout ended the session on the server too, not
        // just on the phone.
        assertEquals(401, AsyncRequest.getCallCounts(null, null, session).getCode().intValue());
    }

    @Test
    public void loginElsewhereLogsTheAppOut() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, login(ADMIN_ID, ADMIN_PW)).setup();
        settle();
        MainActivity main = screen.get();
        // The same account logs in on another phone, which keeps its own session id.
        String session = UMem.Inst.getSessionId();
        AsyncRequest.postSession(ADMIN_ID, ADMIN_PW, "other", 1);
        // The captured id is put back so the app keeps sending its first session, which the second
        // login has replaced.
        UMem.Inst.setSessionId(session);

        // The app's next request is refused: it says why and goes back to the login screen.
        screen.pause().resume();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("다른 곳에서 로그인하여 로그아웃합니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void pickingAnOrganisationChangesTheHomeScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login("center", ADMIN_PW)).setup().get();
        // The center account starts with 3 new calls under its default organisation.
        waitFor(() -> UMem.Inst.getCallCount(DLVR_STTUS.접수.getCode()) == 3);
        TextView owner = main.findViewById(R.id.txt_owner);
        assertEquals("서울총판", owner.getText().toString());

        owner.performClick();
        // The dialog's list is found among every shown dialog and then copied to list, an
        // effectively final local the lambda can capture.
        RecyclerView rows = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog instanceof OwnerSelectDialog)
                rows = dialog.findViewById(R.id.recycler_owner);
        RecyclerView list = rows;
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // A RecyclerView outside a real window creates no child rows until it is measured and laid
        // out; the 1000 by 3000 layout is large enough for all four rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        View bhf = null;
        for (int i = 0; i < rows.getChildCount(); i++)
            if (texts(rows.getChildAt(i)).contains("선릉지점"))
                bhf = rows.getChildAt(i);
        // If no row holds the branch name, bhf stays null and the click fails the test.
        bhf.performClick();

        // Choosing the branch narrows the new calls from 3 to 1.
        waitFor(() -> UMem.Inst.getCallCount(DLVR_STTUS.접수.getCode()) == 1);
        assertEquals("강남지사 - 선릉지점", owner.getText().toString());
        waitFor(() -> texts(main.findViewById(R.id.v_new)).contains("1|"));
    }
}
