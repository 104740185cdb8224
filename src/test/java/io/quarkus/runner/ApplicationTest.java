/*
 * Runs the program the way users do, in a child JVM launched from GeneratedMain, and checks its
 * behaviour over HTTP: the banner, the listening line, exit on termination, bad configuration,
 * CORS, JAX-RS 404s, health routes and OpenAPI. One shared Service is started before all tests and
 * closed after them, and tests that need other settings start their own in try-with-resources.
 * Service picks a free port, passes settings as system properties and collects merged output lines
 * on a background thread. Its constructor blocks until " started in " appears, the process ends,
 * or 60 seconds pass.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the program as users start it, in a child JVM running GeneratedMain, and talks to it
 * over HTTP.
 */
class ApplicationTest {

    /**
     * One row of the printed ASCII banner; each doubled backslash is a Java escape for a single
     * printed backslash.
     */
    static final String BANNER_ROW = "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/";

    static Service service;

    @BeforeAll
    static void start() throws Exception {
        // This servers setting is checked only by the OpenAPI test; other tests using the shared
        // instance rely on defaults.
        service = new Service("-Dmp.openapi.servers=http://example.org");
    }

    @AfterAll
    static void stop() throws Exception {
        service.close();
    }

    @Test
    void startPrintsBannerListensAndStopsOnSigterm() throws Exception {
        // Closed by hand rather than by try-with-resources, because the exit code and the "stopped
        // in" line can only be checked after close has waited for the process.
        Service started = new Service();
        assertTrue(started.output().contains(BANNER_ROW), started.output());
        assertTrue(started.output().contains("Listening on: http://0.0.0.0:" + started.port), started.output());
        assertEquals(404, started.send(HttpRequest.newBuilder(started.uri("/"))).statusCode());
        started.close();
        // 143 is 128 plus 15, the usual exit code for a process ended by SIGTERM, which is the
        // signal destroy sends on Unix-like systems.
        assertEquals(143, started.process.exitValue());
        assertTrue(started.output().contains("stopped in"), started.output());
    }

    @Test
    void bannerOffWhenDisabled() throws Exception {
        try (Service started = new Service("-Dquarkus.banner.enabled=false")) {
            assertFalse(started.output().contains(BANNER_ROW), started.output());
        }
    }

    @Test
    void badConfigValueStopsTheStart() throws Exception {
        try (Service started = new Service("-Dio.smallrye.health.timeout.seconds=abc")) {
            // The constructor returned because the process ended or the deadline passed. Waiting
            // here keeps exitValue from throwing while the process is still alive, and the join
            // lets the reader drain the last error lines.
            assertTrue(started.process.waitFor(30, TimeUnit.SECONDS));
            started.reader.join(5_000);
            assertEquals(1, started.process.exitValue());
            assertTrue(started.output().contains("io.smallrye.health.timeout.seconds"), started.output());
            assertFalse(started.output().contains("Listening on"), started.output());
        }
    }

    @Test
    void corsPreflightGetsAllowOrigin() throws Exception {
        try (Service started = new Service("-Dquarkus.http.cors=true")) {
            HttpResponse<String> response = started.send(HttpRequest.newBuilder(started.uri("/any"))
                    .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                    .header("Origin", "http://example.org")
                    .header("Access-Control-Request-Method", "GET"));
            // orElse(null) turns a missing header into a failed comparison that shows null,
            // instead of an exception.
            assertEquals("http://example.org", response.headers().firstValue("access-control-allow-origin").orElse(null));
        }
    }

    @Test
    void corsHeadersAbsentByDefault() throws Exception {
        HttpResponse<String> response = service.send(HttpRequest.newBuilder(service.uri("/any"))
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://example.org")
                .header("Access-Control-Request-Method", "GET"));
        assertFalse(response.headers().firstValue("access-control-allow-origin").isPresent());
    }

    @Test
    void applicationPathsReachTheJaxRsDispatcher() throws Exception {
        for (String path : List.of("/", "/any/path")) {
            HttpResponse<String> response = service.send(HttpRequest.newBuilder(service.uri(path)));
            assertEquals(404, response.statusCode(), path);
            // The router's own 404 has an HTML body; RESTEasy's has none.
            assertEquals("", response.body(), path);
        }
    }

    /**
     * No health checks are registered, so every route reports the outcome chosen for an empty set
     * of checks.
     */
    static final List<String> HEALTH_ROUTES = List.of("/q/health", "/q/health/live", "/q/health/ready",
            "/q/health/group", "/q/health/well", "/q/health/started");

    @Test
    void healthRoutesAnswerUp() throws Exception {
        for (String path : HEALTH_ROUTES) {
            HttpResponse<String> response = service.send(HttpRequest.newBuilder(service.uri(path)));
            assertEquals(200, response.statusCode(), path);
            // Removing all whitespace lets pretty-printed JSON match the compact expected text.
            assertEquals("{\"status\":\"UP\",\"checks\":[]}", response.body().replaceAll("\\s", ""), path);
        }
    }

    @Test
    void healthRoutesAnswerDownWhenEmptyChecksAreDown() throws Exception {
        try (Service started = new Service("-Dio.smallrye.health.emptyChecksOutcome=DOWN")) {
            for (String path : HEALTH_ROUTES) {
                HttpResponse<String> response = started.send(HttpRequest.newBuilder(started.uri(path)));
                assertEquals(503, response.statusCode(), path);
                // The body is not stripped here, so this match depends on the space after the
                // colon.
                assertTrue(response.body().contains("\"status\": \"DOWN\""), path + " " + response.body());
            }
        }
    }

    @Test
    void openApiDocumentIsYamlByDefaultAndJsonOnRequest() throws Exception {
        HttpResponse<String> yaml = service.send(HttpRequest.newBuilder(service.uri("/q/openapi")));
        assertEquals(200, yaml.statusCode());
        assertTrue(yaml.body().contains("openapi: 3.0.3"), yaml.body());
        // A setting that SmallRye OpenAPI applies at run time.
        assertTrue(yaml.body().contains("- url: http://example.org"), yaml.body());
        // The format query parameter switches the document from YAML to JSON.
        HttpResponse<String> json = service.send(HttpRequest.newBuilder(service.uri("/q/openapi?format=json")));
        assertEquals(200, json.statusCode());
        assertTrue(json.body().contains("\"openapi\" : \"3.0.3\""), json.body());
    }

    /** The program in a child JVM on a free port; the constructor returns once it started or ended. */
    static class Service implements AutoCloseable {
        final int port;
        final Process process;
        final List<String> lines = new ArrayList<>();
        final Thread reader;

        Service(String... properties) throws Exception {
            // Port 0 asks the OS for a free port; the socket is closed before the child starts, so
            // the child can bind that port.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            // Reuses the test JVM's java binary and classpath so GeneratedMain can be found; the
            // -D options must come before the main class name, which is added last.
            List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
                    "-cp", System.getProperty("java.class.path"), "-Dquarkus.http.port=" + port));
            command.addAll(List.of(properties));
            command.add(GeneratedMain.class.getName());
            // stderr is merged into stdout, so startup errors also land in lines.
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
            // Draining the pipe keeps the child from blocking on a full buffer, and notifyAll
            // wakes the waiting constructor. Read errors end the loop, as when the process is
            // destroyed.
            reader = new Thread(() -> {
                try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    for (String line; (line = in.readLine()) != null;) {
                        synchronized (lines) {
                            lines.add(line);
                            lines.notifyAll();
                        }
                    }
                } catch (Exception ignored) {
                }
            });
            // A daemon thread cannot keep the test JVM alive.
            reader.setDaemon(true);
            reader.start();
            long deadline = System.currentTimeMillis() + 60_000;
            synchronized (lines) {
                // wait releases the lock so the reader can append. The 200 ms bound rechecks
                // process death and the deadline even when no new line arrives.
                while (!String.join("\n", lines).contains(" started in ") && process.isAlive()
                        && System.currentTimeMillis() < deadline) {
                    lines.wait(200);
                }
            }
        }

        String output() {
            // Locked because the reader thread may be appending at the same time.
            synchronized (lines) {
                return String.join("\n", lines);
            }
        }

        URI uri(String path) {
            return URI.create("http://localhost:" + port + path);
        }

        HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
            return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
        }

        @Override
        public void close() throws Exception {
            // destroy asks for a normal termination so shutdown runs and logs its stop message.
            // The join makes later output() calls include those final lines.
            process.toHandle().destroy();
            process.waitFor(30, TimeUnit.SECONDS);
            reader.join(5_000);
        }
    }
}
