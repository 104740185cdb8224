/*
 * Supplies ArC with this application's bean definitions: three hand-written beans and no further
 * registrations.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;

import java.util.List;
import java.util.Map;

/**
 * Hands ArC the beans that the handlers look up.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
    @Override
    public Components getComponents() {
        // Each call builds new bean objects. The three empty lists and the empty map add nothing
        // beyond these three beans.
        return new Components(List.of(new CurrentVertxRequest_Bean(), new SmallRyeHealthReporter_Bean(),
                new OpenApiDocumentService_Bean()), List.of(), List.of(), Map.of());
    }
}
