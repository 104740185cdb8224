package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * Entry point. Quarkus.run sets java.util.logging.manager before ApplicationImpl is loaded, so
 * this class must not touch ApplicationImpl itself.
 */
public class GeneratedMain {
    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
