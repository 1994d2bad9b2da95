// Stands in for Minecraft's item stack.
package net.minecraft;

public record class_1799(class_1792 item, int count) {
    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }
}
