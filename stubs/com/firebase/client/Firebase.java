// Stand-in for the Firebase Realtime Database client, whose real one needs Firebase's server. The
// database is a JSON tree read from the file that the system property "firebase.database" names
// (default stubs/firebase.json); ${name} in that file stands for the system property of that name.
package com.firebase.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Firebase {
    private final String path;
    private final Handler main = new Handler(Looper.getMainLooper());

    public Firebase(String url) {
        this.path = "";
    }

    private Firebase(Firebase parent, String path) {
        this.path = parent.path + "/" + path;
    }

    public static void setAndroidContext(Context context) {
    }

    public Firebase child(String path) {
        return new Firebase(this, path);
    }

    /**
     * Delivers onChildAdded for each child under this path, in order, on the main thread.
     */
    public void addChildEventListener(final ChildEventListener listener) {
        DataSnapshot node = new DataSnapshot(read());
        for (String name : path.split("/")) {
            if (!name.isEmpty()) node = node.child(name);
        }
        if (node.value == null || !node.value.isJsonObject()) return;
        String previous = null;
        for (Map.Entry<String, JsonElement> entry : node.value.getAsJsonObject().entrySet()) {
            final DataSnapshot child = new DataSnapshot(entry.getValue());
            final String previousChild = previous;
            main.postAtTime(new Runnable() {
                @Override
                public void run() {
                    listener.onChildAdded(child, previousChild);
                }
            }, listener, SystemClock.uptimeMillis());
            previous = entry.getKey();
        }
    }

    /**
     * The listener gets no more children from this path, even those already on their way.
     */
    public void removeEventListener(ChildEventListener listener) {
        main.removeCallbacksAndMessages(listener);
    }

    private static JsonElement read() {
        try {
            String text = new String(Files.readAllBytes(Paths.get(System.getProperty("firebase.database", "stubs/firebase.json"))), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("\\$\\{([\\w.]+)\\}").matcher(text);
            StringBuffer expanded = new StringBuffer();
            while (m.find()) {
                m.appendReplacement(expanded, Matcher.quoteReplacement(System.getProperty(m.group(1), "")));
            }
            m.appendTail(expanded);
            return JsonParser.parseString(expanded.toString());
        } catch (IOException e) {
            throw new IllegalStateException("No database file at firebase.database", e);
        }
    }
}
