package com.example.arrowcount.client;

import com.example.arrowcount.ArrowCount;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1744;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.lwjgl.glfw.GLFW;

/**
 * Client-side logic for the ArrowCount mod.
 *
 * Every client tick we inspect the local player's main hand and off hand. If a
 * bow or crossbow is held we count every arrow stack in the player's
 * hotbar+main inventory and off hand, split by arrow type (normal / spectral /
 * tipped). The result is drawn as a small box below the crosshair; the N key
 * toggles the display.
 */
public class ArrowCountClient implements ClientModInitializer {

    /** GLFW key code for the toggle binding (N key). */
    private static final int TOGGLE_KEY = GLFW.GLFW_KEY_N;

    /** The counter turns orange at or below this many arrows. */
    private static final int LOW_THRESHOLD = 4;

    // --- runtime state ---------------------------------------------------

    private static boolean enabled = true;
    private static boolean toggleWasDown = false;
    private static boolean stickyKeysSet = false;

    private static boolean holdingRangedWeapon = false;
    private static int total;
    private static int regular;
    private static int spectral;
    private static int tipped;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(ArrowCountClient::onClientTick);
        HudRenderCallback.EVENT.register(ArrowCountClient::onHudRender);
    }

    // --- client tick: read inventory + handle toggle key -----------------

    private static void onClientTick(class_310 client) {
        try {
            if (client == null || client.method_22683() == null) {
                return;
            }

            long handle = client.method_22683().method_4490();

            // Sticky keys make glfwGetKey report a press that was released before this tick's
            // poll, so taps shorter than a tick still toggle. It is set once per run.
            if (!stickyKeysSet) {
                GLFW.glfwSetInputMode(handle, GLFW.GLFW_STICKY_KEYS, GLFW.GLFW_TRUE);
                stickyKeysSet = true;
            }

            // N toggles only while no screen is open.
            if (client.field_1755 == null) {
                boolean down = GLFW.glfwGetKey(handle, TOGGLE_KEY) == GLFW.GLFW_PRESS;
                // Edge detection: holding the key toggles once, not once per tick.
                if (down && !toggleWasDown) {
                    enabled = !enabled;
                    if (client.field_1724 != null) {
                        class_2561 msg = class_2561.method_43470("ArrowCount: ")
                                .method_10852(enabled
                                        ? class_2561.method_43470("On").method_27692(class_124.field_1060)
                                        : class_2561.method_43470("Off").method_27692(class_124.field_1061));
                        client.field_1724.method_7353(msg, true);
                    }
                }
                toggleWasDown = down;
            } else {
                // Read here too, so a press made while a screen is open is used up and a key still
                // held when the screen closes is no new press.
                toggleWasDown = GLFW.glfwGetKey(handle, TOGGLE_KEY) == GLFW.GLFW_PRESS;
            }

            // Counts refresh every tick, even while the display is off or a screen is open.
            updateState(client.field_1724);
        } catch (Throwable t) {
            // A failure is logged and the tick carries on. A fault that repeats logs again every
            // tick.
            ArrowCount.LOGGER.error("ArrowCount tick failed", t);
        }
    }

    private static void updateState(class_1657 player) {
        // Reset first so that a null player or empty hands leave zero counts and a hidden HUD.
        holdingRangedWeapon = false;
        total = 0;
        regular = 0;
        spectral = 0;
        tipped = 0;

        if (player == null) {
            return;
        }

        if (!isRanged(player.method_6047()) && !isRanged(player.method_6079())) {
            return;
        }

        holdingRangedWeapon = true;

        class_1661 inv = player.method_31548();
        // Scans at most the first 36 slots, or fewer if the inventory is smaller. The off-hand
        // stack is added separately after the loop.
        int n = Math.min(36, inv.method_5439());
        for (int i = 0; i < n; i++) {
            countStack(inv.method_5438(i));
        }
        countStack(player.method_6079());
    }

    private static boolean isRanged(class_1799 stack) {
        if (stack == null || stack.method_7960()) {
            return false;
        }
        class_1792 item = stack.method_7909();
        return item instanceof class_1753 || item instanceof class_1764;
    }

    private static void countStack(class_1799 stack) {
        if (stack == null || stack.method_7960()) {
            return;
        }

        class_1792 item = stack.method_7909();
        if (!(item instanceof class_1744)) {
            return;
        }

        int c = stack.method_7947();
        total += c;
        // Spectral and tipped are matched by item identity; any other arrow counts as regular.
        if (item == class_1802.field_8236) {
            spectral += c;
        } else if (item == class_1802.field_8087) {
            tipped += c;
        } else {
            regular += c;
        }
    }

    // --- hud rendering ---------------------------------------------------

    private static void onHudRender(class_332 context, class_9779 tickCounter) {
        try {
            if (!enabled) {
                return;
            }

            class_310 client = class_310.method_1551();
            if (client == null || client.field_1724 == null) {
                return;
            }

            if (client.field_1690 != null && client.field_1690.field_1842) {
                return;
            }

            // Uses the counts from the last tick. Rendering never rescans the inventory.
            if (!holdingRangedWeapon) {
                return;
            }

            String main = total == 0 ? "No arrows" : (total + " arrows");

            int color;
            // For example, 0 is red, 1 to 4 is orange and 5 or more is white.
            if (total == 0) {
                color = 0xFFFF5555; // bright red
            } else if (total <= LOW_THRESHOLD) {
                color = 0xFFFFCC33; // orange / yellow
            } else {
                color = 0xFFFFFFFF; // white
            }

            StringBuilder sub = new StringBuilder();
            // "normal" shows only beside another type, so a count of plain arrows only stays on
            // one line.
            if (regular > 0 && (spectral > 0 || tipped > 0)) {
                sub.append(regular).append(" normal");
            }
            if (spectral > 0) {
                if (sub.length() > 0) sub.append("  ");
                sub.append(spectral).append(" spectral");
            }
            if (tipped > 0) {
                if (sub.length() > 0) sub.append("  ");
                sub.append(tipped).append(" tipped");
            }
            String subLine = sub.toString();

            int screenW = context.method_51421();
            int screenH = context.method_51443();

            class_327 tr = client.field_1772;
            int mainW = tr.method_1727(main);
            int subW = subLine.isEmpty() ? 0 : tr.method_1727(subLine);
            int contentW = Math.max(mainW, subW);
            int lineH = tr.field_2000;
            int lines = subLine.isEmpty() ? 1 : 2;

            int pad = 3;
            int gap = 2;
            int boxW = contentW + pad * 2;
            // With lineH 9, two lines give 9*2 + 2 + 6 = 26 and one line gives 15.
            int boxH = lineH * lines + (lines - 1) * gap + pad * 2;

            // Centred horizontally with integer division, 12 pixels below the vertical middle.
            int x = (screenW - boxW) / 2;
            int y = (screenH / 2) + 12;

            // Alpha 0x99 is 153 of 255, about 60% opaque black.
            context.method_25294(x, y, x + boxW, y + boxH, 0x99000000);

            int tx = x + (boxW - mainW) / 2;
            int ty = y + pad;
            context.method_27535(tr, class_2561.method_43470(main), tx, ty, color);

            if (!subLine.isEmpty()) {
                int sx = x + (boxW - subW) / 2;
                int sy = ty + lineH + gap;
                context.method_27535(tr, class_2561.method_43470(subLine), sx, sy, 0xFFAAAAAA);
            }
        } catch (Throwable t) {
            ArrowCount.LOGGER.error("ArrowCount HUD render failed", t);
        }
    }
}
