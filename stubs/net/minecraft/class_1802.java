// Stands in for Minecraft's items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8107 = new class_1744();
    /**
     * Spectral and tipped use the plain arrow class, unlike Minecraft's subclasses.
     */
    public static final class_1792 field_8236 = new class_1744();
    public static final class_1792 field_8087 = new class_1744();
    public static final class_1792 field_8102 = new class_1753();
    public static final class_1792 field_8399 = new class_1764();
}
