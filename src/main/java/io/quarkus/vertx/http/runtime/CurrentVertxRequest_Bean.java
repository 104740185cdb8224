/*
 * A request-scoped bean definition: get always hands back a single client proxy, and create makes
 * the real per-request objects. On every call the proxy looks up the current request's instance
 * through ClientProxies and forwards to it, so one proxy serves code running in any request.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.ext.web.RoutingContext;

import java.lang.reflect.Type;
import java.util.Set;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * The request-scoped CurrentVertxRequest. Lookups get a client proxy that forwards to the
 * instance of the current request.
 */
public class CurrentVertxRequest_Bean implements InjectableBean<CurrentVertxRequest> {

    /**
     * Built together with the bean object, so every lookup gets this same proxy.
     */
    private final CurrentVertxRequest proxy = new CurrentVertxRequest_ClientProxy(this);

    @Override
    public String getIdentifier() {
        return "io.quarkus.vertx.http.runtime.CurrentVertxRequest";
    }

    @Override
    public Set<Type> getTypes() {
        return Set.of(CurrentVertxRequest.class, Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return CurrentVertxRequest.class;
    }

    @Override
    public Class<RequestScoped> getScope() {
        return RequestScoped.class;
    }

    @Override
    public CurrentVertxRequest create(CreationalContext<CurrentVertxRequest> creationalContext) {
        // A plain new object; nothing is injected into it here.
        return new CurrentVertxRequest();
    }

    @Override
    public CurrentVertxRequest get(CreationalContext<CurrentVertxRequest> creationalContext) {
        // The same proxy is returned no matter which request is active. The real instance is
        // chosen only when a method on the proxy is called.
        return proxy;
    }

    static class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {

        private final CurrentVertxRequest_Bean bean;

        CurrentVertxRequest_ClientProxy(CurrentVertxRequest_Bean bean) {
            this.bean = bean;
        }

        private CurrentVertxRequest arc_delegate() {
            // Looked up on every call, so the one proxy reaches a different instance in each
            // request.
            return ClientProxies.getDelegate(bean);
        }

        @Override
        public Object arc_contextualInstance() {
            // Returns the real instance, never the proxy itself.
            return arc_delegate();
        }

        @Override
        public InjectableBean<?> arc_bean() {
            return bean;
        }

        /**
         * Only getCurrent and setCurrent forward. Any other method inherited from
         * CurrentVertxRequest runs on the proxy object itself.
         */
        @Override
        public RoutingContext getCurrent() {
            return arc_delegate().getCurrent();
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current) {
            // The caller gets whatever the delegate returns, not this proxy.
            return arc_delegate().setCurrent(current);
        }
    }
}
