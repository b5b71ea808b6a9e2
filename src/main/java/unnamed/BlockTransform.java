package unnamed;

/**
 * One bitsliced step over a CipherState's words.
 */
interface BlockTransform {
    void transformBlock(byte[] input, byte[] output);
}
