// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private Map<String, Object> values;

	/**
	 * No check of name, main or version, which Bukkit requires, throwing
	 * InvalidDescriptionException.
	 */
	public PluginDescriptionFile(InputStream stream) {
		values = new Yaml().load(stream);
	}

	public String getName() {
		return (String) values.get("name");
	}
	public String getVersion() {
		return String.valueOf(values.get("version"));
	}
	public String getMain() {
		return (String) values.get("main");
	}
	public List<String> getDepend() {
		return (List<String>) values.getOrDefault("depend", Collections.emptyList());
	}
	public Map<String, Object> getCommands() {
		return (Map<String, Object>) values.getOrDefault("commands", Collections.emptyMap());
	}
}
