// Bukkit server stand-in (see README).
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private File folder;
	private List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private List<Listener> listeners = new ArrayList<Listener>();

	public Server(File folder) {
		this.folder = folder;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
			server.load(jar);
		}
		server.enable();
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine()).trim().equals("stop")) {
			server.run(line, System.out::println);
		}
		server.disable();
	}

	public JavaPlugin load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, Server.class.getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
		plugin.init(this, description, new File(folder, description.getName()), loader);
		plugin.onLoad();
		plugins.add(plugin);
		return plugin;
	}

	public void enable() {
		List<String> enabled = new ArrayList<String>();
		for (int i = 0; i < plugins.size(); i++) {
			for (JavaPlugin plugin : plugins) {
				String name = plugin.getDescription().getName();
				// Repeats passes so dependencies enable first; softdepend is ignored, and a plugin
				// with an unmet depend just stays disabled, whereas Bukkit refuses to load it.
				if (!enabled.contains(name) && enabled.containsAll(plugin.getDescription().getDepend())) {
					enabled.add(name);
					plugin.onEnable();
				}
			}
		}
	}

	public void run(String line, CommandSender sender) {
		String[] words = line.trim().split(" +");
		for (JavaPlugin plugin : plugins) {
			Command command = plugin.getCommand(words[0]);
			if (command != null) {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command.");
	}

	public void disable() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Ignores priority and the plugin argument, and one throwing handler skips all later ones,
	 * unlike Bukkit, which orders handlers by priority and logs each failure.
	 */
	public void callEvent(Event event) {
		try {
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.invoke(listener, event);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
