package com.lanvaro.calc;

import s.n.b.g;

import logging.Logger;

/* Drops every log message. */
public final class LogTree extends Logger.LogTree {
    @Override
    public void write(int level, String tag, String message, Throwable throwable) {
        // Only a null message is rejected; every other message is discarded.
        if (message == null) {
            g.f("message");
            throw null;
        }
    }
}
