// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.InputStream;

public interface Plugin {
	public PluginDescriptionFile getDescription();
	public InputStream getResource(String filename);
}
