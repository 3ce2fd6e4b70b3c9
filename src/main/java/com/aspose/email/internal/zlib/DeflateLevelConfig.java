/*
 * Holds deflate tuning values for each compression level in a fixed ten-entry table indexed by
 * level. forLevel returns the shared entry for a level rather than a copy. The fields are
 * package-visible and not final, so changing a returned object affects every later caller asking
 * for that level.
 */
package com.aspose.email.internal.zlib;

class DeflateLevelConfig
{
    int goodLength; 
    int maxLazy;    // same value as max_insert_length
    int niceLength; // do not perform lazy search above this match length
    int maxChain;
    /**
     * Selects the strategy using the codes listed above the levels table; level 0 uses code 0 with
     * every other tuning value zero.
     */
    int function;

    private DeflateLevelConfig(int goodLength, int maxLazy, int niceLength, int maxChain, int function)
    {
         this.goodLength = goodLength;
         this.maxLazy = maxLazy;
         this.niceLength = niceLength;
         this.maxChain = maxChain;
         this.function = function;
    }
    
    /**
     * Valid levels are 0 to 9; any other index throws ArrayIndexOutOfBoundsException.
     */
    public static DeflateLevelConfig forLevel(int level)
    {
         return levels[level]; 
    }
    
    // function: 0 = stored, 1 = fast, 2 = slow
    private static DeflateLevelConfig[] levels =
         { 
              new DeflateLevelConfig(0, 0, 0, 0, 0),  
              new DeflateLevelConfig(4, 4, 8, 4, 1), 
              new DeflateLevelConfig(4, 5, 16, 8, 1), 
              new DeflateLevelConfig(4, 6, 32, 32, 1),
              
              new DeflateLevelConfig(4, 4, 16, 16, 2), 
              new DeflateLevelConfig(8, 16, 32, 32, 2),
              new DeflateLevelConfig(8, 16, 128, 128, 2),
              new DeflateLevelConfig(8, 32, 128, 256, 2),
              new DeflateLevelConfig(32, 128, 258, 1024, 2),
              new DeflateLevelConfig(32, 258, 258, 4096, 2)
         };
}
