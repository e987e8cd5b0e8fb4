package net.selvalor.staff;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.craftbukkit.v1_8_R3.Console;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server in a temporary folder and loads the plug-in through its plugin.yml,
 * as the console start does; tests type console lines and read what comes back.
 */
abstract class ServerTest {
	@TempDir
	File folder;
	CraftServer server;
	StaffPlugin plugin;

	@BeforeEach
	void start() throws Exception {
		server = new CraftServer(folder);
		plugin = (StaffPlugin) server.load(getClass().getClassLoader());
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	void restart() throws Exception {
		stop();
		start();
	}

	/** Runs the lines as typed at the console and gives what the console printed. */
	String run(String... lines) {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			for (String line : lines) {
				Console.run(server, line);
			}
		} finally {
			System.setOut(console);
		}
		System.out.print(printed);
		return printed.toString();
	}

	CraftPlayer player(String name) {
		return server.getPlayer(name);
	}
}
