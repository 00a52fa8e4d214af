/*
 * Logger tree planted by MyApp whose write stores and prints nothing; only a null message has an
 * effect, failing the non-null parameter check.
 */
package com.lanvaro.calc;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

/* Drops every log message. */
public final class LogTree extends Logger.LogTree {
    @Override
    public void write(int level, String tag, String message, Throwable throwable) {
        if (message == null) {
            Intrinsics.checkNotNullParameter(message, "message");
            throw null;
        }
    }
}
