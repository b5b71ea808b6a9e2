/*
 * Checks that each of six BlockTransform classes treats CipherState as 64 independent bit lanes.
 * Every declared field of CipherState is read and written by reflection as a long. A transform
 * runs once on random words, then once per lane on the same words masked to that lane's bit. Each
 * field's bit in that lane must then match the full run. A first check requires the full run to
 * change the state at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class BlockTransformTest {
    /**
     * Every declared field of CipherState must be a long, since getLong and setLong throw for a
     * field they cannot convert.
     */
    static final Field[] WORDS = CipherState.class.getDeclaredFields();

    static long[] words(CipherState state) throws IllegalAccessException {
        long[] words = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            words[i] = WORDS[i].getLong(state);
        }
        return words;
    }

    static CipherState state(long[] words, long mask) throws IllegalAccessException {
        CipherState state = new CipherState();
        for (int i = 0; i < WORDS.length; i++) {
            WORDS[i].setLong(state, words[i] & mask);
        }
        return state;
    }

    @Test
    public void eachTransformComputesEveryBitLaneOnItsOwn() throws Exception {
        List<Function<CipherState, BlockTransform>> transforms = Arrays.asList(BitslicePermutation::new, BitsliceRound::new,
                BitsliceRound2::new, BitslicedRound::new, StateTransform::new, StateTransform2::new);
        // The fixed seed 7 gives the same words on every run.
        Random random = new Random(7);
        long[] mixed = new long[WORDS.length];
        for (int i = 0; i < mixed.length; i++) {
            mixed[i] = random.nextLong();
        }
        for (Function<CipherState, BlockTransform> transform : transforms) {
            CipherState whole = state(mixed, -1L);
            // The input and output arrays are empty, because the test looks only at the state
            // words.
            transform.apply(whole).transformBlock(new byte[0], new byte[0]);
            long[] result = words(whole);
            assertNotEquals(Arrays.toString(mixed), Arrays.toString(result));

            for (int lane = 0; lane < 64; lane++) {
                long bit = 1L << lane;
                CipherState single = state(mixed, bit);
                transform.apply(single).transformBlock(new byte[0], new byte[0]);
                long[] alone = words(single);
                for (int i = 0; i < WORDS.length; i++) {
                    assertEquals(WORDS[i].getName(), result[i] & bit, alone[i] & bit);
                }
            }
        }
    }
}
