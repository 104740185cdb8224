/*
 * Builds the bean container during startup. An ArcRecorder gets the container, passing it the
 * shutdown context read from the StartupContext. The container is then initialized with a one-item
 * listener list. Both results are published in the StartupContext under string keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources_1025303321 implements StartupTask {

	@Override
	public void deploy(final StartupContext startupContext) {
		
		startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");

		// Slot 0 holds the recorder, slot 2 the listener list and slot 1 a second reference to
		// that same list; the array is created anew on each deploy call.
		final Object[] results = new Object[3];

		deploy_0(startupContext, results);
		
	}

	public void deploy_0(final StartupContext context, final Object[] results) {
		// Any Throwable, checked or not, leaves unchanged through sneakyThrow, so deploy needs no
		// throws clause.
		try {
    results[0] = new ArcRecorder();
		Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
		context.putValue("proxykey71", ((ArcRecorder) results[0]).getContainer((ShutdownContext) shutdownContext));
		final List<Object> listeners = new ArrayList<>(1);
		listeners.add(context.getValue("proxykey62"));
		results[2] = listeners;
		// This reads back the container put under the same key just above, so that put must stay
		// before this line.
		Object container = context.getValue("proxykey71");
		results[1] = results[2];
		context.putValue("proxykey73", ((ArcRecorder) results[0]).initBeanContainer((ArcContainer) container, (List) results[1]));
		} catch (Throwable t) { sneakyThrow(t); } 
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T { throw (T) e; }

}
