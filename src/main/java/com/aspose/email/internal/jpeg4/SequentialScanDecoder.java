/*
 * Decodes baseline, sequential Huffman-coded scans one MCU at a time. prepare matches each block
 * position of the scan to a DC and an AC table from the state's cache, and resets the bit buffer
 * and restart count. decodeMcus then reads, for each position, a DC difference added to that
 * component's predictor, followed by run-length AC coefficients placed in zig-zag order. Restart
 * intervals are handled through the base class's handleRestart.
 */
package com.aspose.email.internal.jpeg4;

import com.aspose.email.internal.jpeg.ComponentSpec;
import com.aspose.email.internal.jpeg.CoefficientBlock;
import com.aspose.email.internal.jpeg.HuffmanTable;
import com.aspose.email.internal.jpeg.JpegState;
import com.aspose.email.internal.jpeg.MacroBlock;
import com.aspose.email.internal.jpeg2.DctConstants;
import com.aspose.email.internal.jpeg2.ZigZag;

public class SequentialScanDecoder extends EntropyDecoder {
    private final HuffmanTable[] dcTables;
    private final HuffmanTable[] acTables;

    /**
     * The class constructor
     *
     * @param scanInfo Scan info
     */
    public SequentialScanDecoder(JpegState scanInfo) {
        super(scanInfo);

        this.scanInfo = scanInfo;
        // There are ten table slots, one per block position in the MCU, filled by prepare.
        this.dcTables = new HuffmanTable[10];
        this.acTables = new HuffmanTable[10];

        this.restartsLeft = this.scanInfo.getRestartCount();
        this.bits = new BitState();
    }

    /**
     * Sequentially decode macro block
     *
     * @param macroBlock Macro block
     * @return <c>true</c> - on success; <c>false</c> - otherwise
     */
    @Override
    public boolean decodeMcus(MacroBlock macroBlock) {
        CoefficientBlock[] blocks = macroBlock.getBlocks();

        // When restarts are enabled and the interval is used up, handleRestart reads the marker
        // and zeroes the predictors before this MCU is decoded.
        if ((this.scanInfo.getRestartCount() != 0) && (this.restartsLeft == 0))
            this.handleRestart();

        // Once a marker has been reached, nothing is decoded: the macro block keeps its existing
        // blocks, and the restart count still drops by one.
        if (!this.atMarker) {
            int i, k, currentByte, currentCategory;

            for (int counter = 0; counter < this.scanInfo.getScan().getMaxBlocks(); counter++) {
                blocks[counter] = new CoefficientBlock();

                // Single-element arrays stand in for by-reference arguments
                int[] classNeedSyncBecauseRefAllocated = {0};
                BitState[] bsArrayToEmulateRef = {this.bits};

                if (!decodeSymbol(this.dcTables[counter], classNeedSyncBecauseRefAllocated, bsArrayToEmulateRef)) {
                    bsArrayToEmulateRef[0].copyTo(this.bits);
                    return false;
                }

                i = classNeedSyncBecauseRefAllocated[0];
                bsArrayToEmulateRef[0].copyTo(this.bits);
                currentByte = i;
                // Category zero means no change from the predictor. Otherwise that many bits are
                // read and sign-extended. Example: category 3 with bits 010 gives 2, which is
                // below 4, so 2 - 7 = -5.
                if (currentByte != 0) {
                    bsArrayToEmulateRef[0] = this.bits;
                    boolean fBits = !this.ensureBits(currentByte, bsArrayToEmulateRef);
                    bsArrayToEmulateRef[0].copyTo(this.bits);
                    if (fBits)
                        return false;

                    bsArrayToEmulateRef[0] = this.bits;
                    classNeedSyncBecauseRefAllocated[0] = this.readBits(currentByte, bsArrayToEmulateRef);
                    bsArrayToEmulateRef[0].copyTo(this.bits);

                    currentCategory = classNeedSyncBecauseRefAllocated[0];
                    currentByte = extend(currentCategory, currentByte);
                }

                // The predictor is indexed by the component index that getQuantTable gives for
                // this position, so blocks of one component in an MCU chain their DC values.
                currentByte += this.lastDc[this.getScanInfo().getScan().getQuantTable()[counter]];
                this.lastDc[this.getScanInfo().getScan().getQuantTable()[counter]] = currentByte;
                blocks[counter].getCoefficients()[0] = (short) currentByte;
                for (i = 1; i < DctConstants.blockSize; ++i) {
                    classNeedSyncBecauseRefAllocated[0] = currentByte;
                    bsArrayToEmulateRef[0] = this.bits;
                    boolean fDec = !this.decodeSymbol(this.acTables[counter], classNeedSyncBecauseRefAllocated, bsArrayToEmulateRef);
                    k = classNeedSyncBecauseRefAllocated[0];
                    bsArrayToEmulateRef[0].copyTo(this.bits);
                    if (fDec)
                        return false;

                    // The high nibble is the count of zeros to skip, and the low nibble is the bit
                    // size of the value. For example, 0x22 skips two positions and then reads a
                    // 2-bit value.
                    currentCategory = k >> 4;
                    currentByte = k & 15;
                    if (currentByte != 0) {
                        i += currentCategory;
                        bsArrayToEmulateRef[0] = this.bits;
                        boolean fBits = !this.ensureBits(currentByte, bsArrayToEmulateRef);
                        bsArrayToEmulateRef[0].copyTo(this.bits);
                        if (fBits)
                            return false;

                        bsArrayToEmulateRef[0] = this.bits;
                        classNeedSyncBecauseRefAllocated[0] = this.readBits(currentByte, bsArrayToEmulateRef);
                        bsArrayToEmulateRef[0].copyTo(this.bits);

                        k = classNeedSyncBecauseRefAllocated[0];
                        currentByte = this.extend(k, currentByte);
                        blocks[counter].getCoefficients()[ZigZag.order[i]] = (short) currentByte;
                    } else {
                        // With size 0, a run of 15 means sixteen zeros (15 here plus the loop
                        // step). Any other run ends the block, leaving the remaining coefficients
                        // zero.
                        if (currentCategory != 15)
                            break;

                        i += 15;
                    }
                }
            }
        }

        macroBlock.setBlocks(blocks);
        this.restartsLeft--;
        return true;
    }

    /**
     * Prepare tables for decoding
     */
    @Override
    public void prepare() {
        // Class 1 tables whose id equals the horizontal factor become AC tables. Other tables
        // whose id equals the vertical factor become DC tables.
        for (int i = 0; i < this.scanInfo.getScan().getMaxBlocks(); i++) {
            int componentIndex = this.getScanInfo().getScan().getQuantTable()[i];
            ComponentSpec cs = scanInfo.getFrame().getComponents()[componentIndex];
            for (HuffmanTable table : scanInfo.getCache().getValues()) {
                if ((table.getClassType() & 0xFF) == 1) {
                    if ((table.getId() & 0xFF) == (cs.getHorizontalFactor() & 0xFF))
                        acTables[i] = table;
                } else {
                    if ((table.getId() & 0xFF) == (cs.getVerticalFactor() & 0xFF))
                        dcTables[i] = table;
                }
            }
        }

        // A new scan starts with an empty bit buffer and a full restart interval.
        this.bits = new BitState();
        this.restartsLeft = this.scanInfo.getRestartCount();
        this.source.resetRestartCount();
    }

}
