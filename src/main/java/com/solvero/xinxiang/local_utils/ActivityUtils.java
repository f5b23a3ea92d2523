/*
 * Starts screens by class with optional extras. Through one shared manager it also keeps a list of
 * open Activity objects, which screens add themselves to and remove themselves from, so that every
 * open screen of a class can be finished from elsewhere.
 */
package com.solvero.xinxiang.local_utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens screens, and keeps the open screens so that one can be closed from another.
 */
public class ActivityUtils {

    private static final ActivityUtils MANAGER = new ActivityUtils();
    /**
     * A screen stays in this list until removeActivity is called; finishActivity alone does not
     * remove it.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static void jumpToActivity(Context context, Class<?> target, Bundle bundle) {
        Intent intent = new Intent(context, target);
        if (bundle != null) intent.putExtras(bundle);
        // Starting an Activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static ActivityUtils getAppManager() {
        return MANAGER;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open screen of that class.
     */
    public void finishActivity(Class<?> cls) {
        // The loop runs over a copy, so removeActivity during the loop cannot cause
        // ConcurrentModificationException. The match is on the exact class, so subclasses are not
        // finished.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) activity.finish();
        }
    }
}
