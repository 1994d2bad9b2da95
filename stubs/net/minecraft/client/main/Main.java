// Stands in for the game's launcher: opens the window, fills the player's slots, starts the entrypoints and ticks.
package net.minecraft.client.main;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

import org.lwjgl.glfw.GLFW;

public class Main {
    private static final Map<String, class_1792> ITEMS = Map.of("arrow", class_1802.field_8107,
            "spectral_arrow", class_1802.field_8236, "tipped_arrow", class_1802.field_8087,
            "bow", class_1802.field_8102, "crossbow", class_1802.field_8399);

    public static void main(String[] args) throws Exception {
        class_310 client = start(args);
        String last = null;
        while (!GLFW.glfwWindowShouldClose(client.method_22683().method_4490())) {
            GLFW.glfwPollEvents();
            String drawn = tick(client);
            if (!drawn.equals(last)) {
                System.out.print("HUD:\n" + (drawn.isEmpty() ? "nothing\n" : drawn));
            }
            last = drawn;
            Thread.sleep(50);
        }
    }

    // Each slot is SLOT:ITEM[:COUNT], e.g. 1:arrow:20.
    public static class_1657 player(String... slots) {
        class_1657 player = new class_1657();
        for (String slot : slots) {
            String[] p = slot.split(":");
            player.method_31548().method_5447(Integer.parseInt(p[0]),
                    new class_1799(ITEMS.get(p[1]), p.length > 2 ? Integer.parseInt(p[2]) : 1));
        }
        return player;
    }

    public static class_310 start(String... slots) throws Exception {
        class_310 client = new class_310(new class_1041(854, 480, "ArrowCount"), player(slots));
        GLFW.glfwSetKeyCallback(client.method_22683().method_4490(), (window, key, scancode, action, mods) -> {
            if (action == GLFW.GLFW_PRESS && key == GLFW.GLFW_KEY_F1) {
                client.field_1690.field_1842 = !client.field_1690.field_1842;
            } else if (action == GLFW.GLFW_PRESS && key == GLFW.GLFW_KEY_ESCAPE) {
                client.field_1755 = client.field_1755 == null ? new class_437() : null;
            }
        });
        // As the loader does: main, then client, as fabric.mod.json names them.
        String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Only the first class of each array is started, in the order the keys appear in the file,
        // whereas Fabric Loader starts every listed entrypoint, all main ones before any client
        // one.
        Matcher m = Pattern.compile("\"(main|client)\": \\[\"([^\"]+)").matcher(json);
        while (m.find()) {
            Object entrypoint = Class.forName(m.group(2)).getDeclaredConstructor().newInstance();
            if (entrypoint instanceof ModInitializer common) {
                common.onInitialize();
            } else {
                ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
        return client;
    }

    // One tick, then one frame at the GUI scale of the 854x480 window; returns what the HUD drew.
    public static String tick(class_310 client) {
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(client));
        // Fixed at 427x240, half the window, whereas Minecraft's draw context takes its scaled
        // size from the window's current size and GUI scale.
        class_332 context = new class_332(427, 240);
        HudRenderCallback.EVENT.listeners.forEach(l -> l.onHudRender(context, new class_9779()));
        return context.toString();
    }
}
