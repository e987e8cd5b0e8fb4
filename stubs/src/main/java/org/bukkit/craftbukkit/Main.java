// Plain stand-in for the 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;

import org.bukkit.craftbukkit.v1_8_R3.Console;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

/** java -jar stubs-1.0-server.jar plugin.jar...: runs in the working folder and reads console lines until stop. */
public final class Main {
	private Main() {
	}

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(new File("."));
		for (String jar : args) {
			server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Main.class.getClassLoader()));
		}
		System.out.println("Ready: type 'stop' to end");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			Console.run(server, line);
		}
		server.stop();
	}
}
