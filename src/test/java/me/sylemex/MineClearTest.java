/*
 * Tests the plug-in end to end by loading the compiled classes through plugin.yml into a fresh
 * server for each test, joining Alex with all three permissions and Bob with none, then
 * dispatching commands as a player or the console and checking each sender's recorded chat.
 * Standard output is captured before loading so the enable and disable banners can be read, and it
 * is restored after each test.
 */
package me.sylemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

/** Runs the plug-in in the stand-in server, loaded by its plugin.yml as the host loads it. */
class MineClearTest {
    /**
     * Sixty blank lines, the count both clear commands send before their confirmation.
     */
    private static final List<String> BLANK = Collections.nCopies(60, "");
    private final PrintStream console = System.out;
    private final ByteArrayOutputStream stdout = new ByteArrayOutputStream();
    private final StandInServer server = new StandInServer();
    private StandInServer.OnlinePlayer alex;
    private StandInServer.OnlinePlayer bob;

    @BeforeEach
    void start() throws Exception {
        // The redirect must come before load, because onEnable prints its banner while loading.
        System.setOut(new PrintStream(stdout, true, "UTF-8"));
        server.load(new File("target/classes"));
        alex = server.join("Alex", "mineclear.clear", "mineclear.pclear", "mineclear.help");
        bob = server.join("Bob");
    }

    @AfterEach
    void restoreConsole() {
        System.setOut(console);
    }

    @Test
    void enableAndDisablePrintTheirBanners() throws Exception {
        assertTrue(stdout.toString("UTF-8").startsWith("[MineClear] Version 1.4\n[MineClear] wird Aktiviert\n"));
        // Calling stop runs onDisable, which appends the second banner after the first.
        server.stop();
        assertTrue(stdout.toString("UTF-8").contains("\n[MineClear] Version 1.4\n[MineClear] wird Deaktiviert\n"));
    }

    @Test
    void ccClearsEveryChatThenNamesTheSender() {
        alex.displayName = "§cAlex";
        server.dispatch("Alex", "/cc");
        for (StandInServer.OnlinePlayer player : List.of(alex, bob)) {
            assertEquals(BLANK, player.chat.subList(0, 60));
            assertEquals(List.of("§9[§aMineClear§9]§f §cAlex §ahat den Chat gereinigt!"), player.chat.subList(60, player.chat.size()));
        }
        server.dispatch("CONSOLE", "/cc");
        // Alex's /cc put 61 lines in Bob's chat (0 to 60), and the console's /cc put its sixty
        // blanks at 61 to 120, so its confirmation lands at 121.
        assertEquals("§9[§aMineClear§9]§f CONSOLE §ahat den Chat gereinigt!", bob.chat.get(121));
    }

    @Test
    void pccClearsOnlyTheSendersChat() {
        server.dispatch("Alex", "/pcc");
        assertEquals(BLANK, alex.chat.subList(0, 60));
        assertEquals(List.of("§9[§aMineClear§9]§f Dein Chat wurde gereinigt!"), alex.chat.subList(60, alex.chat.size()));
        assertTrue(bob.chat.isEmpty());
        server.dispatch("CONSOLE", "/pcc");
        // The console gets sixty blanks plus one confirmation, which makes 61 lines.
        assertEquals(61, server.console.chat.size());
    }

    @Test
    void mchShowsTheHelpToTheSenderOnly() {
        server.dispatch("Alex", "/mch");
        assertEquals(10, alex.chat.size());
        assertEquals("§6/pcc   §8Reinigt den eigenen Chat!                  ", alex.chat.get(6));
        assertTrue(bob.chat.isEmpty());
        server.dispatch("CONSOLE", "/mch");
        assertEquals(alex.chat, server.console.chat);
    }

    @Test
    void eachCommandDeniesASenderWithoutItsOwnPermissionThenShowsUsage() {
        // Each row holds a label in mixed case and the two permissions the command does not check;
        // dispatch lowercases the label to find the command, but the usage line keeps it as typed.
        String[][] cases = {{"CC", "mineclear.pclear", "mineclear.help"}, {"Pcc", "mineclear.clear", "mineclear.help"},
            {"mch", "mineclear.clear", "mineclear.pclear"}};
        for (String[] command : cases) {
            // Joining Cem again replaces the previous Cem, so each round starts with an empty
            // chat.
            StandInServer.OnlinePlayer cem = server.join("Cem", command[1], command[2]);
            server.dispatch("Cem", "/" + command[0]);
            assertEquals(List.of("§cDu hast keine Berechtigung diesen Befehl zu benutzen!",
                "§c Wenn du glaubst das ist ein Fehler wende dich an ein Administrator!", "/" + command[0]), cem.chat);
        }
        assertTrue(alex.chat.isEmpty() && bob.chat.isEmpty());
    }
}
