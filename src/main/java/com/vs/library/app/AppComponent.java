package com.vs.library.app;

/**
 * Application-level dependency of ApiComponent. It exposes nothing; the app passes an instance.
 */
public interface AppComponent {
}
