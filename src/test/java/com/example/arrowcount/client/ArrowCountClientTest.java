/*
 * Drives the mod through the stub launcher: one client, shared by all tests, starts once; each
 * check installs a player with given slots, runs a tick and a frame, and compares the recorded HUD
 * fill and text lines. Key presses reach the real GLFW window through xdotool.
 */
package com.example.arrowcount.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ArrowCountClientTest {
    private static class_310 client;

    @BeforeAll
    static void start() throws Exception {
        // One tick and two event polls 200 ms apart give the new window time to settle before
        // xdotool sends keys to it.
        client = Main.start();
        Main.tick(client);
        GLFW.glfwPollEvents();
        Thread.sleep(200);
        GLFW.glfwPollEvents();
    }

    private static String hud(String... slots) {
        client.field_1724 = Main.player(slots);
        return Main.tick(client);
    }

    // Types N into the window (key, keydown or keyup), lets GLFW see it, then ticks twice as the game would.
    private static String n(String action) throws Exception {
        new ProcessBuilder("xdotool", "search", "--sync", "--name", "ArrowCount", action, "--window", "%1", "n")
                .inheritIO().start().waitFor();
        Thread.sleep(200);
        GLFW.glfwPollEvents();
        Main.tick(client);
        return Main.tick(client);
    }

    @Test
    void countsEachKindInHotbarMainAndOffHandButNotArmour() {
        // The count of 25 is 20 + 3 + 2, as slot 36 is armour; the box is the 186 px of the
        // 31-character breakdown plus 3 px each side, centred on x 213 of the 427-wide frame.
        assertEquals("fill 117,132 309,158 99000000\ntext 186,135 FFFFFFFF 25 arrows\n"
                + "text 120,146 FFAAAAAA 20 normal  3 spectral  2 tipped\n",
                hud("0:bow", "1:arrow:20", "9:spectral_arrow:3", "36:arrow:64", "40:tipped_arrow:2"));
        assertTrue(hud("40:crossbow", "8:arrow:7").contains(" 7 arrows"));
    }

    @Test
    void nTogglesOncePerPressAndNotFromAScreen() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            client.field_1724 = Main.player("0:bow", "1:arrow:5");
            assertEquals("", n("key"));
            assertTrue(printed.toString().endsWith("[action bar] ArrowCount: Off (red)\n"));
            assertTrue(n("key").contains("5 arrows"));
            assertTrue(printed.toString().endsWith("[action bar] ArrowCount: On (green)\n"));
            // Holding N down over an extra tick still toggles only once (off), and releasing it
            // toggles nothing.
            n("keydown");
            Main.tick(client);
            assertEquals("", n("keyup"));
            assertTrue(n("key").contains("5 arrows"));
            // With a screen open the press is ignored, so the HUD is still on once the screen
            // closes.
            client.field_1755 = new class_437();
            n("key");
            client.field_1755 = null;
            assertTrue(Main.tick(client).contains("5 arrows"));
            assertEquals("", n("key"));
        } finally {
            // Turns the HUD back on for the other tests, which share the client.
            n("key");
            System.setOut(out);
        }
    }

    @Test
    void colourAndLinesByCountAndNothingWithoutWeaponPlayerOrHud() {
        assertTrue(hud("0:bow").contains("FFFF5555 No arrows"));
        assertTrue(hud("0:bow", "1:arrow:4").contains("FFFFCC33 4 arrows"));
        // At five arrows the text is white and only one line is drawn; 8 characters at 6 px plus 3
        // px each side spans x 186 to 240.
        assertEquals("fill 186,132 240,147 99000000\ntext 189,135 FFFFFFFF 5 arrows\n", hud("0:bow", "1:arrow:5"));
        assertEquals("", hud("1:arrow:5"));
        client.field_1724 = null;
        assertEquals("", Main.tick(client));
        client.field_1690.field_1842 = true;
        assertEquals("", hud("0:bow", "1:arrow:5"));
        client.field_1690.field_1842 = false;
    }
}
