/*
 * Holds the working words shared by the bitsliced transforms, as plain long fields with no methods
 * and no constructor of its own. Transforms in this package read and write the fields by name, so
 * the state is only a container and enforces no relation between its words. Each word is a 64-bit
 * long, so one bitwise operation on a word acts on 64 lanes at once. A new state starts with every
 * field at zero, the Java default for long fields.
 */
package unnamed;

/**
 * The words that the bitsliced transforms read and write. Bit k of every word belongs to lane k.
 */
final class CipherState {
    /**
     * Lane k of a word w reads as (w >>> k) & 1, for k from 0 to 63; for example, w = 5 (binary
     * 101) sets lanes 0 and 2 and clears every other lane.
     */
    long A, B, C, D, E, F, G, H, I, J, K, L;
    long M, N, O, P, Q, R, S, T, U, V, W, X;
    long Y, Z, a, aA, aB, aC, aD, aE, aF, aG, aH, aI;
    long aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU;
    long aV, aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag;
    long ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as;
    long at, au, av, aw, ax, ay, az, b, bA, bB, bC, bD;
    long bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP;
    long bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb;
    long bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn;
    long bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz;
    long c, cA, cB, cC, cD, cE, cF, ca, cb, cc, cd, ce;
    long cf, cg, ch, ci, cj, ck, cl, cm, cp, cq, cr, cs;
    long ct, cu, cv, cw, cx, cy, cz, d, e, f, g, h;
    /**
     * The fields are package-private and not final, so any class in this package can overwrite any
     * of them at any time; nothing here guards or copies them.
     */
    long i, j, k, l, m, n, o, p, q, r, s, t;
    long u, v, w, wA, wB, wD, wE, wF, wG, wH, wI, wJ;
    long wK, wL, wM, wN, wO, wP, wQ, wR, wS, wT, wU, wV;
    long wW, wY, wZ, wa, waA, waB, waC, waD, waE, waF, waH, waI;
    long waJ, waK, waL, waM, waN, waO, waP, waQ, waR, waS, waT, waU;
    long waV, waW, waX, waY, waZ, waa, wab, wac, wad, wae, waf, wag;
    long wah, wai, waj, wak, wal, wam, wan, wao, wap, waq, war, was;
    long wat, wau, wav, waw, wax, way, waz, wb, wbA, wbB, wbC, wbD;
    long wbE, wbG, wbH, wbI, wbJ, wbK, wbL, wbM, wbN, wbO, wbP, wbQ;
    long wbR, wbS, wbT, wbU, wbV, wbW, wbX, wbY, wbZ, wba, wbb, wbc;
    long wbd, wbe, wbf, wbg, wbh, wbi, wbj, wbk, wbl, wbm, wbn, wbo;
    long wbp, wbq, wbr, wbs, wbu, wbv, wbw, wbx, wby, wbz, wc, wcA;
    long wcB, wcC, wcD, wcE, wcF, wcG, wca, wcb, wcc, wcd, wce, wcf;
    long wcg, wch, wci, wcj, wck, wcl, wcm, wcn, wco, wcp, wcq, wcr;
    long wcs, wct, wcu, wcv, wcw, wcx, wcy, wcz, wd, we, wg, wh;
    /**
     * A word with lane 63 set is negative as a long, e.g. 1L << 63 equals Long.MIN_VALUE, so lanes
     * are tested with bitwise operators; a signed comparison misreads such a word, and addition
     * carries from one lane into the next.
     */
    long wi, wj, wk, wl, wm, wn, wo, word0, word1, word2, word3, word4;
    long word6, word7, word8, word9, word10, word11, word12, word13, word14, word15, word16, word17;
    long word18, word19, word20, word21, word22, word23, word24, word25, word26, word27, word28, word29;
    long word30, word31, word32, word33, word34, word35, word36, word37, word38, word39, word40, word41;
    long word42, word43, word44, word45, word46, word47, word48, word49, word50, word51, word52, word54;
    long word55, word56, word57, word58, word59, word60, word61, word62, word63, word64, word65, word66;
    long word67, word68, word69, word70, word71, word72, word73, word74, word75, word76, word77, word78;
    long word79, word80, word81, word83, word84, word85, word86, word87, word88, word89, word90, word91;
    long word92, word93, word94, word95, word96, word97, word98, word99, word100, word101, word102, word103;
    long word104, word105, word106, word107, word108, word109, word110, word111, word112, word113, word114, word115;
    long word116, word118, word119, word120, word121, word122, word123, word124, word125, word126, word127, word128;
    long word129, word130, word131, word132, word133, word134, word135, word136, word137, word138, word139, word140;
    long word141, word142, word143, word144, word145, word146, word147, word148, word149, word150, word151, word152;
    long word153, word154, word155, word156, word157, word158, word159, word161, word162, word163, word164, word165;
    long word166, word168, word169, word170, word171, word172, word173, word175, word176, word177, word179, word180;
    long word181, word182, word183, word184, word185, word186, word187, word188, word189, word190, word191, word192;
    long word193, word194, wp, wq, wr, ws, wt, wv, ww, wx, wy, wz;
    /**
     * The unsigned shift >>> moves lanes down and fills the top lanes with zeros, while the signed
     * shift >> copies lane 63 into each top lane it vacates.
     */
    long x, x0, x1, x2, x3, x4, x5, x6, x7, x8, x9, x10;
    long x11, x13, x14, x15, x16, x17, x18, x19, x20, x21, x22, x23;
    long x24, x25, x26, x27, x28, x29, x31, x32, x33, x34, x35, x36;
    long x37, x38, x39, x40, x41, x42, x44, x45, x47, x48, x49, x50;
    long x52, x53, x54, x56, x57, x58, x59, x60, x61, x62, x63, x64;
    long x65, x66, x67, x68, x69, x70, x71, x72, x73, x74, x75, x76;
    long x77, x78, x79, x80, x81, x82, x84, x85, x86, x87, x88, x89;
    long x91, x92, x93, x94, x95, x96, x97, x98, x99, x100, x101, x102;
    long x103, x104, x105, x106, x107, x108, x110, x111, x112, x113, x114, x115;
    long x116, x117, x118, x119, x120, x121, x122, x123, x124, x125, x126, x127;
    long x128, x129, x130, x131, x132, x133, x134, x135, x136, x137, x138, x139;
    long x140, x141, x142, x143, x144, x145, x146, x147, x149, x150, x151, x152;
    long x153, x154, x155, x157, x158, x159, x160, x161, x162, x163, x164, y;
    /**
     * The class is final, so no subclass can add words; a transform sees exactly the fields
     * declared here.
     */
    long z;
}
