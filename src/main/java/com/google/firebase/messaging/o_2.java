package com.google.firebase.messaging;

/** firebase messaging's task whose result is handed on (internal there) under its shrunk name: {@link #b()} gives the result or throws. */
public abstract class o_2 {
    public abstract Object b() throws Exception;
}
