/*
 * Keeps one shared, lazily created stack of activities that callers push onto and later trim,
 * clear or pop so that the activities get finished. Entries are added only by addActivityInStack
 * and addActivityWithOneInstance, and leave the stack only through removeActivity, getTopActivity
 * and the two clear methods. getTopActivity pops rather than peeks, so clearTopActivity always
 * drops the top entry even when it does not finish it. The static isCurrentActivity does not use
 * the stack at all; it asks the system for the top activity of the first running task.
 */
package com.pririvio.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;
import java.util.Stack;

public class ActivityStackManager {
    private Stack<Activity> mActivityStack;

    private static ActivityStackManager mInstance;

    private ActivityStackManager() {
        mActivityStack = new Stack<Activity>();
    }

    /**
     * Creates the instance on first call and returns that same object on every later call, so all
     * callers share one stack.
     */
    public static ActivityStackManager getInstance() {
        if (mInstance == null) {
            mInstance = new ActivityStackManager();
        }

        return mInstance;
    }

    private static final String TAG = ActivityStackManager.class.getSimpleName();

    public static boolean isCurrentActivity(Context cont, String pkg, String act) {
        boolean ret = false;

        try {
            ActivityManager am = (ActivityManager) cont.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(Integer.MAX_VALUE);
            // An empty task list makes get(0) throw, which the catch below turns into a false
            // result.
            ActivityManager.RunningTaskInfo runningTask = runningTaskInfos.get(0);
            ComponentName compName = runningTask.topActivity;

            // The package only has to end with pkg, while the class name must match act exactly.
            if (compName.getPackageName().endsWith(pkg) && (compName.getClassName().equals(act))) {
                ret = true;
            }
        } catch (Exception err) {
            ELog.e(TAG, "Get top activity catch an exception. ==> " + err.getMessage());
        }

        return ret;
    }

    public void addActivityInStack(Activity act) {
        mActivityStack.push(act);
    }

    /**
     * Earlier entries of the same class are finished but stay in the stack, so the stack can hold
     * finished activities until removeActivity takes them out.
     */
    public void addActivityWithOneInstance(Activity act) {
        if (act != null) {
            for (int i = 0; i < mActivityStack.size(); i++) {
                Activity tmpAct = mActivityStack.get(i);
                if (tmpAct != null) {
                    if (tmpAct.getClass().getName().equals(act.getClass().getName())) {
                        ELog.i(TAG,
                                "addActivityWithOneInstance:" + act.getClass().getName());
                        tmpAct.finish();
                    }
                }
            }

            this.addActivityInStack(act);
        }

    }

    /**
     * Pops every entry, but finishes only those whose local class name contains one of the two
     * names; all other entries leave the stack without being finished.
     */
    public void clearRegisterStack() {
        while (!this.mActivityStack.isEmpty()) {
            Activity tmpAct = this.mActivityStack.pop();
            if (tmpAct != null) {
                String className = tmpAct.getLocalClassName();
                if ((className.contains("RegisterValidateCodeActivity")) || (className.contains("RegisterActivity"))) {
                    tmpAct.finish();
                    ELog.d(TAG, className);
                }
            }
        }
    }

    public void clearStack() {
        while (!this.mActivityStack.isEmpty()) {
            Activity tmpAct = this.mActivityStack.pop();
            if (tmpAct != null) {
                String className = tmpAct.getLocalClassName();
                tmpAct.finish();
                ELog.d(TAG, className);
            }
        }
    }

    public boolean clearTopActivity() {
        try {
            Activity act = getTopActivity();
            if ((act != null) && (!act.isFinishing())) {
                act.finish();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The bottom is index 0 of the underlying Vector; on an empty stack get throws
     * ArrayIndexOutOfBoundsException instead of returning null.
     */
    public Activity getBottomActivity() {
        return mActivityStack.get(0);
    }

    /**
     * Removes the entry it returns, and returns null when the stack is empty.
     */
    public Activity getTopActivity() {
        Activity act = null;

        if (mActivityStack.size() > 0) {
            act = mActivityStack.pop();
        }

        return act;
    }

    public Activity peekTopActivity() {
        Activity act = null;
        if ((mActivityStack != null) && (mActivityStack.size() > 0)) {
            act = mActivityStack.peek();
        }

        return act;
    }

    /**
     * Removes only the first entry equal to act and returns false when act is absent; a null act
     * throws at the log call before anything is removed.
     */
    public boolean removeActivity(Activity act) {
        ELog.i(TAG, "removeActivity:" + act.getClass().getName());
        return mActivityStack.remove(act);
    }
}
