/*
 * Drives the plugin by typing lines such as "Steve move 2 0 0" into a fresh Server and checks the
 * printed text. It checks watcher animation values after commands and moves, heart messages
 * reaching only nearby players, and the notes from sing.
 */
package noppes.mpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import noppes.mpm.commands.CommandSing;

import org.bukkit.Server;
import org.junit.Test;

public class MorePlayerModelsTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/**
	 * Each call builds a new Server, so players start fresh. System.out stays pointed at this
	 * test's buffer, so the output of later background work lands there too.
	 */
	private String type(String... lines) throws Exception {
		System.setOut(new PrintStream(out, true));
		Server server = new Server();
		for (String line : lines)
			server.handle(line);
		return out.toString();
	}

	@Test
	public void commandsSetAnimationsThatMovingEnds() throws Exception {
		assertEquals("A animation 2\nA animation 0\nB animation 1\nB animation 1\nB animation 0\nC animation 4\nC animation 4\nC animation 0\nD animation 3\n",
				type("A sleep", "A move 0.1 0 0", "B sit", "B move 1 0 0 sneak", "B move 1 0 0", "C dance", "C move 1 1 0", "C move 1 0 0 sprint", "D hug"));
	}

	@Test
	public void loveReachesPlayersNearby() throws Exception {
		String lines = type("Near move 10 0 0", "Far move 100 0 0", "Steve sit", "Steve move 2 0 0", "Steve love");
		// Steve ends at x 2, so the heart is at y 64 + 2 = 66. Near, 8 away, gets it before Steve,
		// since the sender is added after nearby players. Far, 98 away, is outside the 64 box.
		assertTrue(lines.contains("Near <- mod_MPM heart 2.00 66.00 0.00 0.00 0.00 0.00\nSteve <- mod_MPM heart"));
		assertTrue(!lines.contains("Far <-"));
	}

	@Test(timeout = 5000)
	public void singPlaysValidNotesOnce() throws Exception {
		assertTrue(type("Alex sing 100 0 12 24 30 x", "Alex sing 3").contains("Already singing"));
		while (!CommandSing.singers.isEmpty())
			Thread.sleep(10);
		String song = "";
		for (String[] note : new String[][] { { "0.50", "0.00" }, { "1.00", "0.50" }, { "2.00", "1.00" } })
			song += "sound note.harp 0.0 64.0 0.0 3.0 " + note[0] + "\nAlex <- mod_MPM note 0.00 66.00 0.00 " + note[1] + " 0.00 0.00\n";
		// Only three notes are expected from the six typed values. Alex's animation lines and
		// messages starting with A are stripped before comparing.
		assertEquals(song, out.toString().replaceAll("Alex (animation|<- A).*\n", ""));
	}
}
