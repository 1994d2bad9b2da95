// Stands in for Minecraft's text formatting.
package net.minecraft;

public enum class_124 {
    field_1060("green"), field_1061("red");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
