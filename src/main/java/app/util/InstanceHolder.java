/*
 * Offers a static AtomicReference slot for an InstanceHolder; neither the constructor nor init()
 * in this class sets it.
 */
package app.util;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class InstanceHolder {
    public static final AtomicReference<InstanceHolder> instance = new AtomicReference<>();

    public InstanceHolder(Context appContext) {
    }

    public static void init() {
    }

}
