// Stands in for Minecraft's draw context: records each fill and text as a line.
package net.minecraft;

public class class_332 {
    private final StringBuilder drawn = new StringBuilder();
    private final int width;
    private final int height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    /**
     * Records the fill as a text line rather than drawing pixels, unlike Minecraft.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.append(String.format("fill %d,%d %d,%d %08X%n", x1, y1, x2, y2, color));
    }

    public void method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        drawn.append(String.format("text %d,%d %08X %s%n", x, y, color, text));
    }

    @Override
    public String toString() {
        return drawn.toString();
    }
}
