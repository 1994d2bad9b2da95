// Stands in for Minecraft's arrow item.
package net.minecraft;

public class class_1744 extends class_1792 {
}
