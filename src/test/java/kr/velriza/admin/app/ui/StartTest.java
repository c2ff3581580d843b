package kr.velriza.admin.app.ui;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import kr.lantevo.lib.type.DLVR_STTUS;
import kr.velriza.admin.app.R;
import kr.velriza.admin.app.ServerTestBase;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.ui.fragment.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The program's start: login from the launcher screen to the home screen, and back out. */
public class StartTest extends ServerTestBase {

    @Test
    public void loginShowsHomeWithCounts() {
        MainActivity main = loginToMain();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_main) instanceof HomeFragment);
        waitFor(() -> UMem.Inst.getCallCount(DLVR_STTUS.접수.getCode()) > 0);
        // The home tile adds the allotted calls to the new ones (CFG_ADD_LIST 0).
        int newCount = UMem.Inst.getCallCount(DLVR_STTUS.접수.getCode()) + UMem.Inst.getCallCount(DLVR_STTUS.배차.getCode());
        assertTrue(texts(main.findViewById(R.id.v_new)).contains(String.valueOf(newCount)));
    }
}
