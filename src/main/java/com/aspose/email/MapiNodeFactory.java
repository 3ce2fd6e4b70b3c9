/*
 * Supplies one shared factory: the first creation method makes a tree node, while the second and
 * third both make binary property loaders.
 */
package com.aspose.email;

class MapiNodeFactory extends MapiTypeFactory {
    private static final MapiNodeFactory instance = new MapiNodeFactory();

    private MapiNodeFactory() {
    }

    public static MapiNodeFactory getInstance() {
        return instance;
    }

    @Override
    public MapiNode createFirstType() {
        return new MapiTreeNode();
    }

    @Override
    public MapiNode createSecondType() {
        return new BinaryPropertyLoader();
    }

    @Override
    public MapiNode createThirdType() {
        return new BinaryPropertyLoader();
    }
}
