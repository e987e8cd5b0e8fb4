// Plain stand-in for the 1.8.8 server (CraftBukkit).
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public final class SimplePluginManager implements PluginManager {
	public final List<Plugin> plugins = new ArrayList<>();
	private final List<Entry<Method, Listener>> handlers = new ArrayList<>();

	/** Registers each @EventHandler method; handlers run by priority, LOWEST first, then in the order registered. */
	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// The plugin argument is ignored, unlike Bukkit, which unregisters a plug-in's handlers
		// when that plug-in is disabled.
		for (Method method : listener.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				method.setAccessible(true);
				handlers.add(new SimpleEntry<>(method, listener));
			}
		}
		handlers.sort(Comparator.comparing(handler -> handler.getKey().getAnnotation(EventHandler.class).priority()));
	}

	@Override
	public void callEvent(Event event) {
		for (Entry<Method, Listener> handler : new ArrayList<>(handlers)) {
			// ignoreCancelled is not checked here, unlike Bukkit, which skips cancelled events for
			// such handlers.
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getKey().invoke(handler.getValue(), event);
				} catch (IllegalAccessException | InvocationTargetException e) {
					new Exception("Could not pass " + event.getClass().getSimpleName() + " to " + handler.getValue(), e).printStackTrace();
				}
			}
		}
	}

	@Override
	public Plugin getPlugin(String name) {
		return plugins.stream().filter(plugin -> plugin.getName().equals(name)).findFirst().orElse(null);
	}

	@Override
	public Plugin[] getPlugins() {
		return plugins.toArray(new Plugin[0]);
	}
}
