/*
 * JUnit tests that load the compiled plugin from target/classes into a Server rooted at a
 * temporary folder and drive it through command lines. One checks the lang command's replies and
 * that the chosen language returns after a restart; the other checks translators for a dependent
 * plugin.
 */
package fr.jalrevio.langapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LangAPITest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private List<String> said = new ArrayList<String>();

	private Server start() throws Exception {
		Server server = new Server(folder.getRoot());
		server.load(new File("target/classes"));
		return server;
	}

	@Test
	public void langCommandSetsTheLanguageSavedOnDisable() throws Exception {
		Server server = start();
		server.enable();
		// The lines cover no argument, two arguments, an unknown code, upper-case FR, then
		// lower-case fr, which is expected to count as already set.
		for (String line : Arrays.asList("lang", "lang fr de", "lang xx", "lang FR", "lang fr")) {
			server.run(line, said::add);
		}
		assertEquals(Arrays.asList("\u00a7c[LangAPI] Too few arguments !", "\u00a7c[LangAPI] Too many arguments !",
				"\u00a7c[LangAPI] This language is not available / does not exist !",
				"\u00a7a[LangAPI] The language 'FR' has been set !", "\u00a7c[LangAPI] This language is already set !"), said);
		server.disable();
		// A new Server over the same folder, so the expected FR must come back after the disable
		// above.
		start().enable();
		assertEquals(Language.FR, LangAPI.getCurrentLanguage());
	}

	@Test
	public void dependentPluginRegisters() throws Exception {
		Server server = start();
		Plugin demo = server.load(new File("target/test-classes/demo"));
		Plugin other = server.load(new File("target/test-classes/other"));
		server.enable();
		assertEquals(5, new File(folder.getRoot(), "LangAPI/Demo").list().length);
		APIPlugin api = LangAPI.getAPI(demo);
		assertEquals("Hello", api.getTranslator().getString("hi"));
		assertEquals("Salut", api.getTranslator(Language.FR).getString("hi"));
		server.run("lang fr", said::add);
		assertEquals("Salut", api.getTranslator().getString("hi"));
		assertFalse(LangAPI.isRegistered(other));
	}
}
