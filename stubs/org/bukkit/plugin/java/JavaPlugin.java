// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin implements Plugin {
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private URLClassLoader loader;
	private Map<String, Command> commands = new HashMap<String, Command>();
	private FileConfiguration config;

	public void init(Server server, PluginDescriptionFile description, File dataFolder, URLClassLoader loader) {
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
		this.loader = loader;
		for (String name : description.getCommands().keySet()) {
			commands.put(name, new Command(name));
		}
	}

	public void onLoad() {
	}
	public void onEnable() {
	}
	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}
	public PluginDescriptionFile getDescription() {
		return description;
	}
	public Logger getLogger() {
		return Logger.getLogger(description.getName());
	}
	public File getDataFolder() {
		return dataFolder;
	}
	public Command getCommand(String name) {
		return commands.get(name);
	}
	public InputStream getResource(String filename) {
		try {
			URL url = loader.findResource(filename);
			return url == null ? null : url.openStream();
		} catch (IOException e) {
			return null;
		}
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		try {
			if (!file.exists()) {
				Files.copy(getResource("config.yml"), file.toPath());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public FileConfiguration getConfig() {
		if (config == null) {
			// Reads only the data-folder file, without Bukkit's defaults from the jar's
			// config.yml.
			config = new FileConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}
	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
