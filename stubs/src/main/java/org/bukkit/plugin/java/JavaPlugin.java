// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private String name;
	private File dataFolder;
	private ClassLoader classLoader;
	private Logger logger;

	/** Called by the server before onEnable; a plug-in the server holds itself has no class loader. */
	public final void init(Server server, String name, File dataFolder, ClassLoader classLoader) {
		this.server = server;
		this.name = name;
		this.dataFolder = dataFolder;
		this.classLoader = classLoader;
		this.logger = Logger.getLogger(name);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Server getServer() {
		return server;
	}

	@Override
	public Logger getLogger() {
		return logger;
	}

	@Override
	public File getDataFolder() {
		return dataFolder;
	}

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}

	/** The loaded plug-in whose classes come from the same class loader as the given class. */
	public static JavaPlugin getProvidingPlugin(Class<?> clazz) {
		for (Plugin plugin : Bukkit.getPluginManager().getPlugins()) {
			if (plugin instanceof JavaPlugin && ((JavaPlugin) plugin).classLoader == clazz.getClassLoader()) {
				return (JavaPlugin) plugin;
			}
		}
		throw new IllegalArgumentException(clazz + " does not come from a plug-in");
	}
}
