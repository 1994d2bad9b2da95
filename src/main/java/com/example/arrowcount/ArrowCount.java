package com.example.arrowcount;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ArrowCount - common (server/shared) entrypoint.
 *
 * The mod is almost entirely client-side (it only draws a HUD element), so most
 * of the work is done in {@link com.example.arrowcount.client.ArrowCountClient}.
 * This class mainly exists to provide a shared logger and a mod id.
 */
public class ArrowCount implements ModInitializer {

    /**
     * Also the logger name below, so log lines from both entrypoints carry this id.
     */
    public static final String MOD_ID = "arrowcount";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("ArrowCount initialized.");
    }
}
