package com.briberio.nagarpalika;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.briberio.nagarpalika.data.local.database.NagarpalikaDatabase;
import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.charter.CharterRepository;
import app.complain.ComplainRepository;
import app.document.DocumentRepository;
import app.employee.EmployeeRepository;
import app.login.LoginRepository;
import app.mainform.MainFormRepository;
import app.member.MemberRepository;
import app.notice.NoticeRepository;
import app.slider.SliderRepository;
import app.ui.dashboard.DashboardRepository;
import nagarpalika.stub.ApiStandIn;

/**
 * What the tests need of the app's host: the API stand-in on this machine with the app pointed at
 * it, Firebase started as its init provider would, and the app's shared objects made afresh for
 * each test's new application.
 */
public final class TestApp {

    static {
        // Retrofit and OkHttp pick their Android behaviour (callbacks on the main thread) by the VM name.
        System.setProperty("java.vm.name", "Dalvik");
    }

    public static ApiStandIn server;
    public static int port;

    public static Context setUp() {
        if (server == null) {
            server = ApiStandIn.start(0);
            port = server.port();
            System.setProperty("nagarpalika.api.url", server.apiUrl());
        }
        Context context = ApplicationProvider.getApplicationContext();
        try {
            // firebase-messaging keeps its topic queue's store for the life of the process: a new
            // application gets a new one, as a new process would
            Field store = Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredField("topicsStoreWeakReference");
            store.setAccessible(true);
            store.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(context);
        if (NagarpalikaDatabase.database != null) {
            NagarpalikaDatabase.database.close();
            NagarpalikaDatabase.database = null;
        }
        CharterRepository.instance = null;
        ComplainRepository.instance = null;
        DocumentRepository.instance = null;
        EmployeeRepository.instance = null;
        LoginRepository.instance = null;
        MainFormRepository.instance = null;
        MemberRepository.instance = null;
        NoticeRepository.instance = null;
        SliderRepository.instance = null;
        DashboardRepository.instance = null;
        return context;
    }

    public static void stopServer() {
        server.stop();
    }

    public static void startServer() {
        server = ApiStandIn.start(port);
    }

    /** Every text shown under the view, depth first. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Waits until the activity's window shows every one of the texts. */
    public static void awaitTexts(Activity activity, String... expected) {
        await(String.join(", ", expected), () -> texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList(expected)));
    }

    /**
     * Runs the main looper, its clock keeping pace, until the condition holds; background work
     * (network, Room, image loading) goes on meanwhile.
     */
    public static void await(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
