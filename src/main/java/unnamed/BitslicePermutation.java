/*
 * Runs a fixed sequence of word-wide AND, OR, XOR and AND-NOT steps over the fields of one
 * CipherState and writes each result back into that state. The constructor stores the state
 * reference, and every transformBlock call then reads fields left by earlier calls, or by any
 * other holder of the same object, and overwrites many of them. Some fields are only read, some
 * serve as scratch, and others take a result folded in by XOR with their previous value. Since
 * reads and writes of the shared fields are interleaved in a set order, calls on one state have to
 * run one at a time.
 */
package unnamed;

/**
 * Holds no data besides the state reference, so two instances built on the same CipherState change
 * the same fields.
 */
final class BitslicePermutation implements BlockTransform {

    /**
     * Assigned only in the constructor and never reassigned in this class; every step of
     * transformBlock dereferences it.
     */
    private CipherState state;

    /**
     * Keeps the reference itself, so each call to transformBlock rewrites fields of this same CipherState
     * object, and any other holder of it sees the changes. A null state is accepted here and fails
     * with a NullPointerException only at the first field read in transformBlock.
     */
    BitslicePermutation(CipherState state) {
        this.state = state;
    }

    // Bitsliced boolean network over the shared state words; the buffers are not touched.
    @Override
    public final void transformBlock(byte[] input, byte[] output) {
        // The order of the statements is the rule of this method. Most fields first serve as
        // inputs and are then reused as scratch. A step may move only if no later step reads the
        // value it overwrites and no earlier step still needs the old one. The method is not
        // idempotent: folds such as the one into wF below read what the previous call left behind,
        // so two calls give a different state than one. Callers sharing one state must not run
        // transformBlock concurrently, since the read-then-write pairs would interleave.
        state.waF = state.waD ^ state.waF;
        state.waF = state.wci & ~state.waF;
        state.waF = state.wbK ^ state.waF;
        // XOR fold: wF keeps its entry value combined with the mix just computed. Every later read
        // of wF in this call sees this new value.
        state.wF = state.waF ^ state.wF;
        // waF is reused here. It keeps wp | wF untouched until it is folded with wcw much further
        // down, so nothing in between may reassign it.
        state.waF = state.wp | state.wF;
        state.wbK = state.wal | state.wF;
        state.waD = state.wF & state.wal;
        // ws becomes wN & wF & wal. It is next read where it is masked with wad, so the steps in
        // between must leave it alone.
        state.ws = state.wN & state.waD;
        state.wbZ = state.wal ^ state.wF;
        state.wbX = state.wN & ~state.wbZ;
        state.wbX = state.wbK ^ state.wbX;
        // These two steps give wbZ & ~wN. With wbZ = 1100 and wN = 1010, wN & wbZ = 1000, and 1000
        // ^ 1100 = 0100, which equals 1100 & 0101.
        state.wW = state.wN & state.wbZ;
        state.wW = state.wbZ ^ state.wW;
        state.wce = state.wN & ~state.wbZ;
        state.waR = state.wbZ ^ state.wN;
        state.wag = state.wN & ~state.wF;
        state.wcw = state.wN & state.wF;
        state.wcw = state.wbK ^ state.wcw;
        // wbK's earlier value has already been used for wbX, so it can be overwritten. Here waD
        // still holds wF & wal, so the pair gives wF & (wal ^ wN): with wF = 1110, wal = 1100 and
        // wN = 1010, 1100 ^ 1010 = 0110.
        state.wbK = state.wN & state.wF;
        state.wbK = state.waD ^ state.wbK;
        // waD now switches to wF & wp and is held until it is masked against wh further down.
        state.waD = state.wF & state.wp;
        state.wcx = state.wal & ~state.wF;
        state.wcy = state.wN & ~state.wcx;
        state.wcz = state.wcx | state.wF;
        state.wcA = state.wN & state.wcz;
        state.wcA = state.wcx ^ state.wcA;
        state.wbR = state.wcz ^ state.wbR;
        state.wcz = state.wN & state.wcz;
        state.wcz = state.wbZ ^ state.wcz;
        state.wcx = state.wN & ~state.wcx;
        state.wbZ = state.wN & state.wF;
        state.wbZ = state.wal ^ state.wbZ;
        state.wcB = state.wN & ~state.wF;
        // wcC = wF & ~wal, so the next step yields wcD = wF & wal. With wF = 1110 and wal = 0110,
        // wcC = 1000 and wcD = 1110 & 0111 = 0110.
        state.wcC = state.wF & ~state.wal;
        state.wcD = state.wF & ~state.wcC;
        // wcy and waH must read wcD before the two steps below overwrite it.
        state.wcy = state.wcD ^ state.wcy;
        state.waH = state.wcD ^ state.waH;
        // wcC and wN & ~wcC share no set bits, so the XOR acts as an OR and wcD becomes wcC | wN.
        // With wcC = 1000 and wN = 0011, the result is 1011.
        state.wcD = state.wN & ~state.wcC;
        state.wcD = state.wcC ^ state.wcD;
        state.wcB = state.wcC ^ state.wcB;
        state.wcE = state.wN & ~state.wcC;
        state.wcE = state.wF ^ state.wcE;
        state.wcF = state.wcC ^ state.wN;
        // wy is read here as it stood on entry. It is not reassigned until its own fold near the
        // end of the method.
        state.wbP = state.wy ^ state.wbP;
        state.wcG = state.wbP & state.wbT;
        state.wcG = state.wak ^ state.wcG;
        state.wcG = state.wO & ~state.wcG;
        state.wcG = state.wco ^ state.wcG;
        state.wbd = state.wcG ^ state.wbd;
        // wL takes a fold of wbd, which was itself just folded with wcG. The result feeds the wh
        // and wL combinations below.
        state.wL = state.wbd ^ state.wL;
        state.wbq = state.wbP ^ state.wbq;
        state.wbq = state.wO & ~state.wbq;
        state.wbq = state.waz ^ state.wbq;
        state.wbq = state.wbq & ~state.wG;
        state.wz = state.wbP ^ state.wz;
        state.waZ = state.wz ^ state.waZ;
        state.wbq = state.waZ ^ state.wbq;
        state.waL = state.wbq ^ state.waL;
        // wbz is read here at its entry value. Its fold comes later, so any read of wbz after that
        // fold sees a different value.
        state.wa = state.wa & ~state.wbz;
        state.wcn = state.wa ^ state.wcn;
        state.wbf = state.wcn ^ state.wbf;
        state.wbf = state.wax & ~state.wbf;
        state.wbf = state.wq ^ state.wbf;
        // First of two XOR folds into wQ. Reads up to the second fold see this value, and reads
        // after it see the twice-folded one.
        state.wQ = state.wbf ^ state.wQ;
        state.wbf = state.wbW ^ state.wQ;
        // Reads waC's previous value before replacing it with wQ & ~waC.
        state.waC = state.wQ & ~state.waC;
        state.wbL = state.wQ & state.wbL;
        state.wbL = state.wbV ^ state.wbL;
        state.wbL = state.wA & ~state.wbL;
        state.wbV = state.wQ & ~state.wI;
        state.wbV = state.wn ^ state.wbV;
        state.wbV = state.wA & state.wbV;
        state.wn = state.wQ & state.wY;
        state.wn = state.wah ^ state.wn;
        state.wbO = state.wQ & state.wbO;
        state.wbO = state.wA & state.wbO;
        state.wbO = state.waC ^ state.wbO;
        state.wbO = state.wbu | state.wbO;
        state.waA = state.wQ & state.waA;
        state.waA = state.wbI ^ state.waA;
        state.wB = state.wQ & state.wB;
        state.wB = state.wA & ~state.wB;
        state.wcj = state.wQ & ~state.wcj;
        state.wcj = state.wbW ^ state.wcj;
        state.wcj = state.wA & ~state.wcj;
        state.wcj = state.waA ^ state.wcj;
        state.wcj = state.wbu | state.wcj;
        state.waa = state.wQ & ~state.waa;
        state.waa = state.wbH ^ state.waa;
        // wbL, which was masked by wA above, now combines with waa. The result reaches wh through
        // wcj.
        state.wbL = state.waa ^ state.wbL;
        state.wcj = state.wbL ^ state.wcj;
        // wh is folded here. The steps that follow derive every AND and AND-NOT pairing of wh and
        // wL from the new value.
        state.wh = state.wcj ^ state.wh;
        state.waD = state.wh & ~state.waD;
        // wcj = wh & ~wL, wbL = wh | wL, waa = wh & ~wL, wbH = wh & wL and waA = wL & ~wh. Just
        // after this block, waa and wcj hold equal values.
        state.wcj = state.wh & ~state.wL;
        state.wbL = state.wL | state.wh;
        state.waa = state.wbL & ~state.wL;
        state.wbH = state.wh & state.wL;
        state.waA = state.wL & ~state.wh;
        state.waB = state.wQ & state.waB;
        state.waB = state.wbc ^ state.waB;
        state.wbV = state.waB ^ state.wbV;
        state.wbV = state.wbu | state.wbV;
        state.wbg = state.wQ & ~state.wbg;
        state.wbg = state.wbm ^ state.wbg;
        state.wbg = state.wA & state.wbg;
        state.wbg = state.wn ^ state.wbg;
        state.wbV = state.wbg ^ state.wbV;
        // wV fold. It masks waH next, and many steps further down read it as a mask.
        state.wV = state.wbV ^ state.wV;
        state.waH = state.wV & ~state.waH;
        state.wck = state.wQ & state.wck;
        state.wck = state.wJ ^ state.wck;
        state.wck = state.wA & state.wck;
        state.wck = state.wbf ^ state.wck;
        state.wbM = state.wQ & ~state.wbM;
        state.wbM = state.wbo ^ state.wbM;
        state.wav = state.wQ & ~state.wav;
        state.wav = state.war ^ state.wav;
        state.wav = state.wA & ~state.wav;
        state.wav = state.wbM ^ state.wav;
        state.wav = state.wav & ~state.wbu;
        state.wav = state.wck ^ state.wav;
        // wcf fold. The next step then sets wav to wcf | wbE, a value held until wav is rebuilt
        // from wbR.
        state.wcf = state.wav ^ state.wcf;
        state.wav = state.wcf | state.wbE;
        // Masks wd's entry value with the folded wQ before wd is rebuilt from wbI.
        state.wd = state.wd & ~state.wQ;
        state.wd = state.wbI ^ state.wd;
        state.wB = state.wd ^ state.wB;
        state.wbO = state.wB ^ state.wbO;
        state.wv = state.wbO ^ state.wv;
        state.wt = state.wt & ~state.wa;
        state.wt = state.wbn & ~state.wt;
        state.wt = state.wbB ^ state.wt;
        state.wby = state.wt ^ state.wby;
        // First fold into wM. A second fold appears later, and reads after it see that newer
        // value.
        state.wM = state.wby ^ state.wM;
        state.wby = state.wM & ~state.wao;
        state.wby = state.wR ^ state.wby;
        // wt must read wby before the next step overwrites wby with wac | wby.
        state.wt = state.wby & ~state.wac;
        state.wby = state.wac | state.wby;
        state.wbB = state.wcb ^ state.wM;
        state.wbO = state.wbB & ~state.wac;
        state.wbh = state.wbB ^ state.wbh;
        state.wB = state.wbv ^ state.wM;
        state.wB = state.wB & ~state.wac;
        state.wd = state.wM & state.wci;
        state.wd = state.wR ^ state.wd;
        state.waK = state.waK | state.wM;
        state.waK = state.wr ^ state.waK;
        state.wbN = state.wM | state.wbN;
        state.wbN = state.wba ^ state.wbN;
        state.wbN = state.wbC | state.wbN;
        state.wba = state.waf ^ state.wM;
        state.waW = state.wba ^ state.waW;
        state.wba = state.wM & ~state.wci;
        state.wba = state.wcb ^ state.wba;
        state.waM = state.waM | state.wM;
        state.waM = state.waS ^ state.waM;
        state.wr = state.waq | state.wM;
        state.wr = state.wbC | state.wr;
        state.wbI = state.wM & state.wR;
        state.wck = state.wbI & ~state.wac;
        state.wbM = state.wM & state.wE;
        state.wbM = state.wE ^ state.wbM;
        state.wbO = state.wbM ^ state.wbO;
        state.wbM = state.wM & ~state.waN;
        state.wbM = state.wR ^ state.wbM;
        state.wt = state.wbM ^ state.wt;
        state.wt = state.way | state.wt;
        state.wbQ = state.wM & state.wbQ;
        state.wbQ = state.wbw ^ state.wbQ;
        // Reads wbD at its entry value. wbD is rebuilt from wM further down.
        state.wbM = state.wbD & ~state.wM;
        state.wbM = state.waO ^ state.wbM;
        state.wbM = state.wbM & ~state.wbC;
        state.wbM = state.wbj ^ state.wbM;
        state.wbM = state.wae & ~state.wbM;
        state.wbM = state.waW ^ state.wbM;
        state.wbi = state.wbM ^ state.wbi;
        state.wbM = state.wM & state.wE;
        state.wbM = state.wbM & ~state.wac;
        state.waW = state.wM & ~state.wE;
        state.waW = state.wR ^ state.waW;
        state.waW = state.waW & ~state.wac;
        state.waW = state.wba ^ state.waW;
        state.waW = state.waW & ~state.way;
        state.waW = state.wd ^ state.waW;
        // wU is only read in this method and is used here as an OR mask.
        state.waW = state.wU | state.waW;
        state.wd = state.wM & state.wbw;
        state.wr = state.wd ^ state.wr;
        state.wr = state.wae & state.wr;
        state.wd = state.wM & ~state.wci;
        state.wd = state.wbJ ^ state.wd;
        state.wba = state.wac | state.wd;
        state.wbM = state.wd ^ state.wbM;
        state.wbU = state.wbU | state.wM;
        state.wbU = state.waJ ^ state.wbU;
        state.wbU = state.wbU & ~state.wbC;
        state.wbU = state.waK ^ state.wbU;
        state.waK = state.wM & state.wci;
        state.waK = state.wbJ ^ state.waK;
        state.wB = state.waK ^ state.wB;
        state.wB = state.way | state.wB;
        state.wB = state.wbO ^ state.wB;
        state.wB = state.wB | state.wU;
        state.wbO = state.wM & state.wcb;
        state.wbO = state.wbJ ^ state.wbO;
        state.wan = state.wM & state.wan;
        state.wan = state.was ^ state.wan;
        state.wbN = state.wan ^ state.wbN;
        state.wan = state.wM & ~state.wbJ;
        state.wan = state.wcb ^ state.wan;
        state.wbS = state.wan ^ state.wbS;
        state.wck = state.wan ^ state.wck;
        state.wck = state.wck & ~state.way;
        state.waf = state.waf | state.wM;
        state.waf = state.was ^ state.waf;
        state.waf = state.wbC | state.waf;
        state.waf = state.waM ^ state.waf;
        state.waf = state.wae & state.waf;
        state.waf = state.wbN ^ state.waf;
        // wZ receives one fold and is not read again within this method.
        state.wZ = state.waf ^ state.wZ;
        state.waf = state.wM & state.wE;
        state.waf = state.waN ^ state.waf;
        state.waN = state.wac & ~state.waf;
        state.waN = state.wan ^ state.waN;
        state.waN = state.waN & ~state.way;
        state.waN = state.wbM ^ state.waN;
        state.waN = state.wU | state.waN;
        state.waf = state.wac | state.waf;
        state.waf = state.wbI ^ state.waf;
        state.waf = state.way | state.waf;
        state.waf = state.wbS ^ state.waf;
        state.waf = state.waf & ~state.wU;
        state.wbS = state.wM & ~state.wao;
        state.wbS = state.wac | state.wbS;
        state.wbS = state.wbO ^ state.wbS;
        state.wt = state.wbS ^ state.wt;
        state.waW = state.wt ^ state.waW;
        // wj fold. The next step sets waW = wj ^ wbE, which the later wt and waR chains depend on.
        state.wj = state.waW ^ state.wj;
        state.waW = state.wj ^ state.wbE;
        state.wt = state.waW & ~state.wal;
        // wbS and wbI get the same value, wbE & ~wj, but diverge later because each is rewritten
        // separately.
        state.wbS = state.wbE & ~state.wj;
        state.wbO = state.wbS & state.wal;
        state.wbI = state.wbE & ~state.wj;
        // These two steps give wj & ~wbE. With wj = 1100 and wbE = 1010, wbE & wj = 1000, and 1000
        // ^ 1100 = 0100.
        state.wbM = state.wbE & state.wj;
        state.wbM = state.wj ^ state.wbM;
        state.wt = state.wbM ^ state.wt;
        state.wt = state.waL & ~state.wt;
        state.wbD = state.wM & ~state.wbD;
        state.wbD = state.wbw ^ state.wbD;
        state.wbD = state.wbC | state.wbD;
        state.wbD = state.wbQ ^ state.wbD;
        state.wbD = state.wae & ~state.wbD;
        state.wbD = state.wbU ^ state.wbD;
        // wad fold. The many masks below, from wbK through wcB, all read the new wad.
        state.wad = state.wbD ^ state.wad;
        state.wbK = state.wbK & state.wad;
        state.wbK = state.wbX ^ state.wbK;
        state.wbK = state.wV & ~state.wbK;
        state.wcx = state.wad | state.wcx;
        state.wcx = state.wbX ^ state.wcx;
        state.waH = state.wcx ^ state.waH;
        state.wag = state.wag & ~state.wad;
        state.wag = state.wbR ^ state.wag;
        state.wag = state.wV & state.wag;
        state.wcx = state.wcy & state.wad;
        state.wcx = state.wce ^ state.wcx;
        state.wbK = state.wcx ^ state.wbK;
        state.wbK = state.waL & ~state.wbK;
        state.wbK = state.waH ^ state.wbK;
        // waI fold. waI is later used to mask wbp, wbB, waF, wcq, wcr, wg and wag.
        state.waI = state.wbK ^ state.waI;
        state.wbK = state.wad & state.wbR;
        state.wbK = state.wal ^ state.wbK;
        state.wcF = state.wad & ~state.wcF;
        state.wcF = state.wi ^ state.wcF;
        state.wcF = state.wV & ~state.wcF;
        state.wcC = state.wcC & state.wad;
        state.wcC = state.wcA ^ state.wcC;
        state.wcC = state.wV & ~state.wcC;
        state.wcC = state.wbK ^ state.wcC;
        state.wbK = state.wcB & state.wad;
        state.wbK = state.wcD ^ state.wbK;
        state.wbK = state.wV & state.wbK;
        state.wcD = state.wad | state.wal;
        state.wcD = state.waR ^ state.wcD;
        state.wcA = state.wad & ~state.waR;
        state.wcA = state.wbZ ^ state.wcA;
        state.wcA = state.wV & state.wcA;
        state.wcA = state.wcD ^ state.wcA;
        state.wcE = state.wcE & ~state.wad;
        state.wcE = state.wbR ^ state.wcE;
        state.wcy = state.wad & ~state.wcy;
        state.wcy = state.wal ^ state.wcy;
        state.wcF = state.wcy ^ state.wcF;
        state.wcF = state.waL & ~state.wcF;
        state.wcF = state.wcA ^ state.wcF;
        // wae is still at its entry value here. All reads of wae up to its reassignment from wch
        // see the value the previous call left.
        state.wcF = state.wcF ^ state.wae;
        state.wcw = state.wad & ~state.wcw;
        state.wcw = state.waR ^ state.wcw;
        state.wag = state.wcw ^ state.wag;
        state.ws = state.ws & state.wad;
        state.ws = state.wW ^ state.ws;
        state.wbK = state.ws ^ state.wbK;
        state.wbK = state.waL & ~state.wbK;
        state.wbK = state.wcC ^ state.wbK;
        // wk receives one fold from the wbK chain.
        state.wk = state.wbK ^ state.wk;
        state.wcB = state.wcB & state.wad;
        state.wcB = state.wcz ^ state.wcB;
        state.wcB = state.wV & ~state.wcB;
        state.wcB = state.wcE ^ state.wcB;
        state.wcB = state.waL & state.wcB;
        state.wcB = state.wag ^ state.wcB;
        // wbu fold. Earlier OR and AND-NOT uses of wbu in this call saw its entry value; the uses
        // near the end see this one.
        state.wbu = state.wcB ^ state.wbu;
        state.waS = state.wM & ~state.waS;
        state.waS = state.waq ^ state.waS;
        state.waS = state.waS & ~state.wbC;
        state.waq = state.wM & ~state.wE;
        state.waq = state.wbJ ^ state.waq;
        state.waq = state.waq & state.wac;
        state.waq = state.wbB ^ state.waq;
        state.wbB = state.wM & ~state.wci;
        state.wbB = state.wbv ^ state.wbB;
        state.wba = state.wbB ^ state.wba;
        state.wck = state.wba ^ state.wck;
        state.waf = state.wck ^ state.waf;
        // wbz fold. The masks built from wbn further down read this new wbz.
        state.wbz = state.waf ^ state.wbz;
        state.wbv = state.wM & state.wbv;
        state.wbv = state.wE ^ state.wbv;
        state.wbv = state.wac | state.wbv;
        state.wbv = state.wd ^ state.wbv;
        state.wbv = state.wbv & ~state.way;
        state.wbv = state.waq ^ state.wbv;
        state.waN = state.wbv ^ state.waN;
        // wbr fold. It feeds waN and wbv right away.
        state.wbr = state.waN ^ state.wbr;
        state.waN = state.wbr | state.wH;
        state.wbv = state.wbY & ~state.wbr;
        state.wao = state.wM & ~state.wao;
        state.wao = state.wbx ^ state.wao;
        state.wby = state.wao ^ state.wby;
        state.wby = state.way | state.wby;
        state.wby = state.wbh ^ state.wby;
        state.wB = state.wby ^ state.wB;
        // waj fold. Most of the steps that follow derive wh, wF and wp combinations from it.
        state.waj = state.wB ^ state.waj;
        state.wB = state.waj & ~state.wh;
        state.wby = state.waj & state.wh;
        state.wby = state.wL ^ state.wby;
        state.wbh = state.waj & state.wbH;
        state.wao = state.waj & state.wh;
        state.wao = state.wbL ^ state.wao;
        // wF here is the value folded at the start of the method.
        state.wbx = state.wF & ~state.waj;
        state.waq = state.waj & ~state.wp;
        state.wd = state.waj & state.waA;
        state.wd = state.wbH ^ state.wd;
        state.waf = state.waj & ~state.wh;
        state.waf = state.wbH ^ state.waf;
        state.wck = state.waj & ~state.wL;
        state.wck = state.wbL ^ state.wck;
        state.wba = state.waa ^ state.waj;
        // wbB = waj | wF, so wbJ becomes waj & ~wF. With waj = 1100 and wF = 1010, wbB = 1110 and
        // wbJ = 0100.
        state.wbB = state.waj | state.wF;
        state.wbJ = state.wbB & ~state.wF;
        state.wcB = state.wp | state.wbB;
        state.wag = state.wbB & ~state.wp;
        // wcE = waj & wF, so the following step gives wcz = wF & ~waj.
        state.wcE = state.waj & state.wF;
        state.wcz = state.wF & ~state.wcE;
        state.wbK = state.wcz & ~state.wp;
        state.wcC = state.wp | state.wcz;
        state.ws = state.wbL ^ state.waj;
        state.wW = state.waj & state.wh;
        state.wcw = state.waj ^ state.wF;
        state.waR = state.waj & ~state.wbH;
        state.waR = state.wh ^ state.waR;
        state.waa = state.waj & ~state.waa;
        state.waa = state.wL ^ state.waa;
        state.wcA = state.waj & state.waA;
        state.wcA = state.wh ^ state.wcA;
        state.wcy = state.waj & ~state.wF;
        state.wcy = state.wcy & ~state.wp;
        state.wbR = state.waj & state.wcj;
        state.wbR = state.wbH ^ state.wbR;
        state.wcD = state.waj & state.wh;
        state.wcD = state.wbH ^ state.wcD;
        // wbH may be replaced only here, after its old value wh & wL has been read by every
        // dependent step above.
        state.wbH = state.wM & ~state.wE;
        state.wbH = state.wbj ^ state.wbH;
        state.waS = state.wbH ^ state.waS;
        state.wr = state.waS ^ state.wr;
        // wD fold. The wD masks below split each combination into its wD and ~wD parts.
        state.wD = state.wr ^ state.wD;
        state.wr = state.wD & ~state.wh;
        state.wr = state.wby ^ state.wr;
        state.wcA = state.wcA & ~state.wD;
        state.wcA = state.ws ^ state.wcA;
        state.ws = state.wbh & ~state.wD;
        state.ws = state.wL ^ state.ws;
        state.ws = state.ws & ~state.wab;
        state.wbR = state.wbR & ~state.wD;
        state.wbR = state.wW ^ state.wbR;
        state.wbL = state.wbL | state.wD;
        state.wbL = state.wao ^ state.wbL;
        state.wbL = state.wbL & ~state.wab;
        state.wao = state.wcD & ~state.wD;
        state.wao = state.waA ^ state.wao;
        state.wao = state.wao & ~state.wab;
        state.waA = state.wcj & ~state.wD;
        state.waA = state.wcD ^ state.waA;
        state.waA = state.waA & ~state.wab;
        state.waA = state.wbR ^ state.waA;
        state.waA = state.wT & ~state.waA;
        state.wbR = state.wD & ~state.wh;
        state.wbR = state.wcj ^ state.wbR;
        state.wcj = state.wd & ~state.wD;
        state.wcj = state.waa ^ state.wcj;
        state.wao = state.wcj ^ state.wao;
        state.wao = state.wT & ~state.wao;
        state.wcj = state.wv & ~state.wD;
        state.waa = state.wD | state.wba;
        state.waa = state.waa & ~state.wab;
        state.wck = state.wck | state.wD;
        state.wck = state.waf ^ state.wck;
        state.wck = state.wab | state.wck;
        state.wck = state.wr ^ state.wck;
        state.waA = state.wck ^ state.waA;
        // wc receives one fold from the waA chain.
        state.wc = state.waA ^ state.wc;
        state.waA = state.wD & state.wB;
        state.waA = state.waA & ~state.wab;
        state.waA = state.wbR ^ state.waA;
        state.waA = state.wT & ~state.waA;
        state.wbR = state.waR & ~state.wD;
        state.wbR = state.wby ^ state.wbR;
        state.waa = state.wbR ^ state.waa;
        state.wao = state.waa ^ state.wao;
        // wcd fold. It is later paired with wG and way.
        state.wcd = state.wao ^ state.wcd;
        state.wbh = state.wD & ~state.wbh;
        state.wbh = state.waR ^ state.wbh;
        state.ws = state.wbh ^ state.ws;
        state.wba = state.wD & ~state.wba;
        state.wba = state.wby ^ state.wba;
        state.wbL = state.wba ^ state.wbL;
        state.wbL = state.wT & ~state.wbL;
        state.wbL = state.ws ^ state.wbL;
        // we fold. It is later paired with wY and wA.
        state.we = state.wbL ^ state.we;
        state.wB = state.wD & state.wB;
        state.wB = state.wd ^ state.wB;
        state.wB = state.wab | state.wB;
        state.wB = state.wcA ^ state.wB;
        state.waA = state.wB ^ state.waA;
        // ww fold. The next block gives waA = wcF | ww, wB = wcF ^ ww, wcA = wcF & ~ww, wd = wcF |
        // ww (equal to waA), wbL = ww & ~wcF, and ws = wba = ww & wcF.
        state.ww = state.waA ^ state.ww;
        state.waA = state.wcF | state.ww;
        state.wB = state.wcF ^ state.ww;
        state.wcA = state.wcF & ~state.ww;
        state.wd = state.wcA | state.ww;
        state.wbL = state.ww & ~state.wcF;
        state.ws = state.ww & ~state.wbL;
        state.wba = state.ww & state.wcF;
        // wa is still the masked value from the wbz step, and wat is read at its entry value.
        state.wat = state.wa ^ state.wat;
        state.wbk = state.wat ^ state.wbk;
        state.wbk = state.wbn & ~state.wbk;
        state.wbk = state.waQ ^ state.wbk;
        state.waY = state.wbk ^ state.waY;
        // wS fold. The three steps after it use the new wS.
        state.wS = state.waY ^ state.wS;
        // wbk and waY both end up as wS & ~wbC & ~wbs.
        state.waY = state.wS & ~state.wbC;
        state.wbk = state.waY & ~state.wbs;
        state.waY = state.waY & ~state.wbs;
        // waQ = wbC | wS, and the XOR pair yields wat = wbs & ~waQ. With wbs = 0110 and waQ =
        // 0011, 0111 ^ 0011 = 0100.
        state.waQ = state.wbC | state.wS;
        state.wat = state.wbs | state.waQ;
        state.wat = state.waQ ^ state.wat;
        state.waE = state.wat ^ state.waE;
        // wK is still at its entry value in this region. It is folded only after the wae chain.
        state.waE = state.wK | state.waE;
        state.wat = state.waQ & ~state.wbC;
        state.wat = state.wbs | state.wat;
        state.waY = state.waQ ^ state.waY;
        state.waY = state.wae & ~state.waY;
        state.waY = state.wbC ^ state.waY;
        state.wcg = state.waY ^ state.wcg;
        state.wcg = state.wbe | state.wcg;
        state.waY = state.wbC & ~state.wS;
        state.waV = state.waY ^ state.waV;
        state.waV = state.wae & state.waV;
        state.waE = state.waV ^ state.waE;
        state.waE = state.waE & ~state.wbe;
        state.waV = state.waY & ~state.wbs;
        state.waV = state.waV & ~state.wae;
        state.waV = state.wK | state.waV;
        state.waY = state.waY & ~state.wbs;
        state.waY = state.waQ ^ state.waY;
        state.waX = state.waY ^ state.waX;
        state.waX = state.wK | state.waX;
        state.waY = state.wS ^ state.wbC;
        state.wa = state.wbs | state.waY;
        state.wa = state.waQ ^ state.wa;
        state.wby = state.wae & ~state.wa;
        state.wbk = state.waY ^ state.wbk;
        state.wbk = state.wae | state.wbk;
        state.wbh = state.wS & state.wbC;
        state.wau = state.wbh ^ state.wau;
        state.wau = state.wK | state.wau;
        state.waR = state.wbh & ~state.wbs;
        state.waR = state.waQ ^ state.waR;
        state.waR = state.wK | state.waR;
        // These two steps give wbs & ~wbh. With wbs = 0110 and wbh = 0011, 0111 ^ 0011 = 0100.
        state.wao = state.wbs | state.wbh;
        state.wao = state.wbh ^ state.wao;
        state.wch = state.wao ^ state.wch;
        state.wch = state.wK | state.wch;
        state.wao = state.wbh & state.wae;
        state.waa = state.wbs | state.wbh;
        state.waa = state.waY ^ state.waa;
        state.wao = state.waa ^ state.wao;
        state.waV = state.wao ^ state.waV;
        state.wao = state.wbC & ~state.wbh;
        state.waa = state.wbs | state.wao;
        state.waa = state.wae & ~state.waa;
        state.wbR = state.wbs | state.wao;
        state.wbR = state.waQ ^ state.wbR;
        state.waa = state.wbR ^ state.waa;
        state.waR = state.waa ^ state.waR;
        state.waR = state.waR & ~state.wbe;
        state.wat = state.wao ^ state.wat;
        state.wca = state.wat ^ state.wca;
        state.wau = state.wca ^ state.wau;
        state.wcg = state.wau ^ state.wcg;
        // wx fold. The next step reads wbJ, which at this point still holds waj & ~wF.
        state.wx = state.wcg ^ state.wx;
        state.wcg = state.wbJ ^ state.wx;
        state.wau = state.wp | state.wcg;
        // These two steps give wcg & ~wp before wh masks the result.
        state.wca = state.wcg & state.wp;
        state.wca = state.wcg ^ state.wca;
        state.wca = state.wh & ~state.wca;
        state.wcg = state.wx & ~state.wcE;
        state.wcg = state.wbB ^ state.wcg;
        state.waq = state.wcg ^ state.waq;
        state.waq = state.wh & ~state.waq;
        state.wao = state.wx & state.wcw;
        state.wao = state.wbB ^ state.wao;
        state.wao = state.wp | state.wao;
        state.waa = state.wx & ~state.wbB;
        state.waa = state.wbx ^ state.waa;
        state.wau = state.waa ^ state.wau;
        state.wau = state.wh & ~state.wau;
        state.waa = state.wx & state.waj;
        state.wao = state.waa ^ state.wao;
        state.wau = state.wao ^ state.wau;
        state.wau = state.wN & state.wau;
        state.wao = state.wx & ~state.wcE;
        state.wao = state.wbx ^ state.wao;
        state.wcy = state.wao ^ state.wcy;
        state.waq = state.wcy ^ state.waq;
        state.waq = state.wN & state.waq;
        state.wcy = state.wx & state.waj;
        state.wcy = state.wF ^ state.wcy;
        state.wbK = state.wcy ^ state.wbK;
        state.wbK = state.wh & state.wbK;
        state.wcy = state.wx & ~state.wbB;
        state.wcy = state.wbJ ^ state.wcy;
        state.wbK = state.wcy ^ state.wbK;
        state.wbK = state.wN & ~state.wbK;
        state.wcw = state.wx & ~state.wcw;
        state.wcw = state.wcE ^ state.wcw;
        state.wag = state.wcw ^ state.wag;
        state.wcw = state.wx & state.wbB;
        state.wcw = state.wcz ^ state.wcw;
        state.wcC = state.wcw ^ state.wcC;
        state.wcC = state.wh & state.wcC;
        state.waF = state.wcw ^ state.waF;
        state.waD = state.waF ^ state.waD;
        state.wbK = state.waD ^ state.wbK;
        // wbs is still at its entry value. It is reassigned from wS only further down.
        state.wbK = state.wbK ^ state.wbs;
        // These two steps give waj & ~wx. With waj = 1100 and wx = 1010, 1000 ^ 1100 = 0100. The
        // result is then masked by wp and by wh.
        state.waD = state.wx & state.waj;
        state.waD = state.waj ^ state.waD;
        state.waD = state.waD & state.wp;
        state.waD = state.wh & ~state.waD;
        state.waD = state.wag ^ state.waD;
        // These two steps give wbB | wx, because wx & ~wbB shares no bits with wbB.
        state.wag = state.wx & ~state.wbB;
        state.wag = state.wbB ^ state.wag;
        state.wcB = state.wag ^ state.wcB;
        state.wcB = state.wh & state.wcB;
        state.wcB = state.wN & ~state.wcB;
        state.wcB = state.waD ^ state.wcB;
        // wG fold. The mask of wbq near the top of the method read wG's entry value.
        state.wG = state.wcB ^ state.wG;
        // wcB, waD and wag start with the same value, wG & ~wcd. The two steps after them give wbB
        // = wcd & ~wG, and then waF takes wcd | wG.
        state.wcB = state.wG & ~state.wcd;
        state.waD = state.wG & ~state.wcd;
        state.wag = state.wG & ~state.wcd;
        state.wbB = state.wcd | state.wG;
        state.wbB = state.wG ^ state.wbB;
        state.waF = state.wcd | state.wG;
        state.wcw = state.wx & ~state.waj;
        state.wcw = state.wbJ ^ state.wcw;
        state.wbJ = state.wcw ^ state.wp;
        state.wcC = state.wbJ ^ state.wcC;
        state.waq = state.wcC ^ state.waq;
        // wY fold. The block below gives waq = wao = we | wY, wcC = wcE = we & wY, wbJ = wY ^ we,
        // wcz = we & ~wY and wcy = wY & ~we.
        state.wY = state.waq ^ state.wY;
        state.waq = state.we | state.wY;
        state.wcC = state.wY & state.we;
        state.wbJ = state.wY ^ state.we;
        state.wcz = state.we & ~state.wY;
        state.wcE = state.we & ~state.wcz;
        state.wcy = state.wY & ~state.we;
        state.wao = state.we | state.wcy;
        state.wcw = state.wp | state.wcw;
        state.wcw = state.wcg ^ state.wcw;
        state.wca = state.wcw ^ state.wca;
        state.wau = state.wca ^ state.wau;
        // wac fold. Earlier masks with wac in this call used its entry value.
        state.wac = state.wau ^ state.wac;
        state.wat = state.wae | state.wat;
        state.wat = state.wa ^ state.wat;
        state.wat = state.wat & ~state.wK;
        state.wbh = state.wae | state.wbh;
        state.wch = state.wbh ^ state.wch;
        state.wch = state.wbe | state.wch;
        state.wch = state.waV ^ state.wch;
        // wbn fold. Almost every step through the waw chain masks against the new wbn.
        state.wbn = state.wch ^ state.wbn;
        state.wch = state.wbn & ~state.wbE;
        state.waV = state.wch & ~state.wl;
        state.waV = state.wbn ^ state.waV;
        state.wbh = state.wcf | state.waV;
        state.wbh = state.wbn ^ state.wbh;
        state.wbh = state.wP | state.wbh;
        // wae and wa both become wch & ~wcf at this point.
        state.wae = state.wch & ~state.wcf;
        state.wa = state.wch & ~state.wcf;
        state.wcc = state.wbn & ~state.wcc;
        // wb's entry value is read here before the next step replaces it with wbz & wcc.
        state.wcc = state.wb ^ state.wcc;
        state.wb = state.wbz & state.wcc;
        state.wau = state.wbn | state.wap;
        state.wau = state.wau & ~state.wbz;
        state.wau = state.wcc ^ state.wau;
        state.wcc = state.wbE & ~state.wbn;
        state.wca = state.wcc & ~state.wl;
        state.wcw = state.wca & ~state.wcf;
        state.wca = state.wcf | state.wca;
        state.wbA = state.wbn | state.wbA;
        state.wbA = state.wam ^ state.wbA;
        state.wb = state.wbA ^ state.wb;
        state.wbA = state.wbE | state.wbn;
        state.wcg = state.wl | state.wbA;
        state.wbx = state.wcf | state.wbA;
        state.wbx = state.wbA ^ state.wbx;
        // waa, wbR and the start of wr all take wbA & ~wl; each is then combined differently.
        state.waa = state.wbA & ~state.wl;
        state.waa = state.wbE ^ state.waa;
        state.wa = state.waa ^ state.wa;
        state.wa = state.wP | state.wa;
        state.waa = state.wbA & ~state.wl;
        state.wbR = state.wbA & ~state.wl;
        state.waQ = state.wbA & ~state.wbn;
        state.wck = state.wl | state.waQ;
        state.wck = state.wch ^ state.wck;
        state.wr = state.wbA & ~state.wl;
        state.wr = state.wcf | state.wr;
        state.wcm = state.wbn & state.wcm;
        state.wcm = state.wbz & ~state.wcm;
        state.waf = state.wbE & state.wbn;
        state.wcD = state.waf & ~state.wl;
        state.wcD = state.wbn ^ state.wcD;
        state.wW = state.wcf | state.wcD;
        state.wcD = state.wcD & state.wcf;
        state.wcD = state.wbn ^ state.wcD;
        state.wcD = state.wP | state.wcD;
        state.waS = state.wbn & ~state.waf;
        state.wbH = state.wl | state.waS;
        state.wbH = state.wbA ^ state.wbH;
        state.wca = state.wbH ^ state.wca;
        state.wbh = state.wca ^ state.wbh;
        state.wbR = state.waS ^ state.wbR;
        state.wav = state.wbR ^ state.wav;
        state.wav = state.wav & ~state.wP;
        state.wav = state.wbx ^ state.wav;
        state.wav = state.wbi & ~state.wav;
        state.wcw = state.waf ^ state.wcw;
        state.wbx = state.waf & ~state.wl;
        state.wbx = state.wcc ^ state.wbx;
        state.wcc = state.wl | state.wbn;
        state.wcc = state.wbA ^ state.wcc;
        state.wcc = state.wcf & ~state.wcc;
        state.wcc = state.wbn ^ state.wcc;
        state.wcc = state.wcc & ~state.wP;
        state.wg = state.wg & ~state.wbn;
        state.waw = state.wbn & state.waw;
        state.waw = state.waU ^ state.waw;
        state.waw = state.wbz & state.waw;
        state.waw = state.wcu ^ state.waw;
        state.waw = state.wcf | state.waw;
        state.waw = state.wb ^ state.waw;
        // Second fold into wQ. The steps after it use the twice-folded value.
        state.wQ = state.waw ^ state.wQ;
        state.waw = state.wQ & ~state.wcE;
        state.waw = state.wY ^ state.waw;
        state.waw = state.wbu | state.waw;
        state.wb = state.wQ & ~state.wcy;
        state.wcu = state.wbE ^ state.wbn;
        state.waU = state.wcu & ~state.wl;
        state.waU = state.waf ^ state.waU;
        state.wW = state.waU ^ state.wW;
        state.wcD = state.wW ^ state.wcD;
        state.wcg = state.wcu ^ state.wcg;
        state.wr = state.wcg ^ state.wr;
        state.wa = state.wr ^ state.wa;
        state.wav = state.wa ^ state.wav;
        // wo fold. The steps below mix it with the ww and wcF combinations.
        state.wo = state.wav ^ state.wo;
        // These two steps give wcF & ~wo. With wcF = 1100 and wo = 1010, 1000 ^ 1100 = 0100.
        state.wav = state.wo & state.wcF;
        state.wav = state.wcF ^ state.wav;
        state.wa = state.waA ^ state.wo;
        state.wr = state.wo & state.wcF;
        state.wr = state.ww ^ state.wr;
        state.wcg = state.wo & state.wbL;
        // These two steps give wcF | wo, since wo & ~wcF is disjoint from wcF.
        state.wW = state.wo & ~state.wcF;
        state.wW = state.wcF ^ state.wW;
        state.waU = state.wo & state.ww;
        state.waU = state.wbL ^ state.waU;
        state.waf = state.wo & state.wcA;
        state.waf = state.wd ^ state.waf;
        state.wd = state.wo & state.wd;
        state.wd = state.wba ^ state.wd;
        state.wbA = state.wo & ~state.wB;
        state.wbA = state.wbL ^ state.wbA;
        state.wbR = state.wo & ~state.wcF;
        state.wbR = state.ww ^ state.wbR;
        state.waS = state.wo & ~state.wcF;
        state.waS = state.wcA ^ state.waS;
        state.wca = state.wo & state.wB;
        state.wca = state.wB ^ state.wca;
        state.wbH = state.wo & ~state.waA;
        state.wbH = state.wba ^ state.wbH;
        state.wba = state.wo & state.wcF;
        state.wba = state.wcA ^ state.wba;
        state.wcA = state.wcu & ~state.wl;
        state.wcA = state.wch ^ state.wcA;
        state.wae = state.wcA ^ state.wae;
        state.wae = state.wae & ~state.wP;
        state.wae = state.wbi & ~state.wae;
        state.wcA = state.wcf | state.wcu;
        state.wcA = state.waV ^ state.wcA;
        state.wcA = state.wcA & ~state.wP;
        state.wcA = state.wcw ^ state.wcA;
        state.wcA = state.wbi & state.wcA;
        state.wcA = state.wbh ^ state.wcA;
        // wbb receives one fold from the wcA chain.
        state.wbb = state.wcA ^ state.wbb;
        state.waa = state.wcu ^ state.waa;
        state.waa = state.wcf | state.waa;
        state.waa = state.wck ^ state.waa;
        state.wcc = state.waa ^ state.wcc;
        state.wae = state.wcc ^ state.wae;
        // wK fold. All of wK's earlier OR uses in this call read its entry value.
        state.wK = state.wae ^ state.wK;
        state.wcq = state.wcq & ~state.wbn;
        state.waP = state.wbn & state.waP;
        state.waP = state.wbz & state.waP;
        state.wbp = state.wbn & ~state.wbp;
        state.wbp = state.wcv ^ state.wbp;
        state.wbp = state.wbz & state.wbp;
        state.wbp = state.wg ^ state.wbp;
        state.wbp = state.wcf | state.wbp;
        state.wcr = state.wbn & state.wcr;
        state.wcr = state.waT ^ state.wcr;
        state.wcr = state.wbz & state.wcr;
        state.wcr = state.wcq ^ state.wcr;
        state.wcr = state.wcf | state.wcr;
        state.wcr = state.wau ^ state.wcr;
        // Second fold into wM. Only reads of wM after this point see the new value.
        state.wM = state.wcr ^ state.wM;
        state.wcr = state.wcf | state.wbn;
        state.wcr = state.wbx ^ state.wcr;
        state.wcr = state.wP | state.wcr;
        state.wcs = state.wbn & ~state.wcs;
        state.wcs = state.wai ^ state.wcs;
        state.wai = state.wl | state.wbn;
        state.wai = state.wcf | state.wai;
        state.wai = state.waQ ^ state.wai;
        state.wcr = state.wai ^ state.wcr;
        state.wcr = state.wbi & ~state.wcr;
        state.wcr = state.wcD ^ state.wcr;
        // way fold. Earlier masks with way in this call used its entry value.
        state.way = state.wcr ^ state.way;
        // wcD keeps wcd | wG | way, and the following steps reduce wcr to (wcd | wG) & ~way. With
        // wcd = 0001, wG = 0010 and way = 0110, 0111 ^ 0110 = 0001.
        state.wcr = state.wG | state.way;
        state.wcD = state.wcd | state.wcr;
        state.wcr = state.wcd | state.wcr;
        state.wcr = state.way ^ state.wcr;
        state.wai = state.way ^ state.wG;
        state.waQ = state.wcd | state.wai;
        state.wbx = state.wai & ~state.wcd;
        state.wau = state.wai ^ state.wcd;
        // wcq = wG & ~way, so the next step gives waT = wG & way before wcd and wcq are mixed in.
        state.wcq = state.wG & ~state.way;
        state.waT = state.wG & ~state.wcq;
        state.waT = state.wcd | state.waT;
        state.waT = state.wcq ^ state.waT;
        state.wcB = state.wcq ^ state.wcB;
        state.wbx = state.wcq ^ state.wbx;
        // wg becomes (way & wG) ^ wcd.
        state.wg = state.way & state.wG;
        state.wg = state.wg ^ state.wcd;
        state.wcv = state.way & ~state.wG;
        state.wae = state.wG | state.wcv;
        state.waQ = state.wae ^ state.waQ;
        state.wae = state.wae & ~state.wcd;
        state.wae = state.way ^ state.wae;
        state.wcc = state.wcd | state.wcv;
        state.wcc = state.wai ^ state.wcc;
        state.wai = state.wcv & ~state.wcd;
        state.wag = state.wcv ^ state.wag;
        state.wcp = state.wbn & ~state.wcp;
        state.wcp = state.wbY ^ state.wcp;
        state.wcp = state.wbz & ~state.wcp;
        state.wcp = state.wcs ^ state.wcp;
        state.wbp = state.wcp ^ state.wbp;
        // wy fold. The waI-masked chains below all read this new wy.
        state.wy = state.wbp ^ state.wy;
        state.wcr = state.wcr & ~state.wy;
        state.wcr = state.wau ^ state.wcr;
        state.wbp = state.wbB & state.wy;
        state.wbp = state.waF ^ state.wbp;
        state.wbp = state.waI & ~state.wbp;
        state.wae = state.wy | state.wae;
        state.waD = state.wy & ~state.waD;
        state.waD = state.waQ ^ state.waD;
        state.wbB = state.wbB & state.wy;
        state.wbB = state.wcD ^ state.wbB;
        state.wbp = state.wbB ^ state.wbp;
        state.wbB = state.wcq & ~state.wy;
        state.wbB = state.wcq ^ state.wbB;
        state.wbB = state.waI & ~state.wbB;
        state.wbB = state.waD ^ state.wbB;
        state.wcc = state.wy & ~state.wcc;
        state.wcc = state.wau ^ state.wcc;
        state.waF = state.wy & ~state.waF;
        state.waF = state.wbx ^ state.waF;
        state.waF = state.waI & ~state.waF;
        state.waF = state.wae ^ state.waF;
        state.wcq = state.wy & ~state.wcq;
        state.wcq = state.way ^ state.wcq;
        state.wcq = state.waI & ~state.wcq;
        state.wcq = state.wcr ^ state.wcq;
        // waT is folded with the new wy here and feeds wcr right after.
        state.waT = state.waT ^ state.wy;
        state.wcr = state.wy & ~state.wg;
        state.wcr = state.way ^ state.wcr;
        state.wcr = state.wcr & state.waI;
        state.wcr = state.waT ^ state.wcr;
        state.wg = state.wy | state.wg;
        state.wg = state.wau ^ state.wg;
        state.wg = state.waI & ~state.wg;
        state.wau = state.wG | state.wy;
        state.wag = state.wag & state.wy;
        state.wag = state.wcB ^ state.wag;
        state.wag = state.waI & ~state.wag;
        state.wag = state.wcc ^ state.wag;
        state.wcc = state.wy & ~state.wG;
        state.wai = state.wai & state.wy;
        state.wai = state.wG ^ state.wai;
        state.wg = state.wai ^ state.wg;
        state.wai = state.wy & ~state.wG;
        state.wct = state.wbn & state.wct;
        state.wct = state.wbG ^ state.wct;
        state.waP = state.wct ^ state.waP;
        state.waP = state.waP & ~state.wcf;
        state.wam = state.wbn & ~state.wam;
        state.wam = state.wcl ^ state.wam;
        state.wcm = state.wam ^ state.wcm;
        state.waP = state.wcm ^ state.waP;
        state.waP = state.waP ^ state.wS;
        // Reads wbs's entry value one last time before replacing it.
        state.wbs = state.wS & ~state.wbs;
        state.wbs = state.waY ^ state.wbs;
        state.wbk = state.wbs ^ state.wbk;
        state.wat = state.wbk ^ state.wat;
        state.waR = state.wat ^ state.waR;
        // wbl fold. The steps below build wj, wbE and wal combinations from it.
        state.wbl = state.waR ^ state.wbl;
        state.waR = state.wj & ~state.wbl;
        state.wat = state.wbE & state.waR;
        state.wbk = state.wbl & state.wj;
        state.waY = state.wbE & state.wbk;
        state.waY = state.waR ^ state.waY;
        state.waY = state.wal | state.waY;
        state.waR = state.wj | state.wbl;
        state.waR = state.wbE & ~state.waR;
        state.waR = state.waR & state.wal;
        state.waR = state.waW ^ state.waR;
        state.waW = state.wbl & ~state.wj;
        state.wS = state.wbE & state.waW;
        state.wS = state.waW ^ state.wS;
        state.wS = state.wS & state.wal;
        state.wat = state.waW ^ state.wat;
        state.wcm = state.wal | state.wat;
        state.wat = state.wat & state.wal;
        state.waW = state.wj | state.waW;
        state.wam = state.wbE & state.waW;
        state.wam = state.wbk ^ state.wam;
        state.wat = state.wam ^ state.wat;
        state.waW = state.waW ^ state.wbE;
        state.waW = state.wal & state.waW;
        state.waW = state.wbM ^ state.waW;
        state.waW = state.waL & ~state.waW;
        state.wbM = state.wbl & ~state.wal;
        state.wbM = state.wbS ^ state.wbM;
        state.wbM = state.waL & ~state.wbM;
        state.wbM = state.wat ^ state.wbM;
        state.wbM = state.wbM & ~state.wbi;
        state.wat = state.wbl ^ state.wj;
        state.wbO = state.wat ^ state.wbO;
        state.wbO = state.waL & state.wbO;
        state.wbO = state.waR ^ state.wbO;
        state.waR = state.wbE & ~state.wat;
        state.waR = state.wj ^ state.waR;
        state.wbS = state.wal | state.waR;
        state.waR = state.wal | state.waR;
        state.wam = state.wbE & ~state.wat;
        state.wam = state.wbl ^ state.wam;
        state.waR = state.wam ^ state.waR;
        state.waR = state.waL & ~state.waR;
        state.waR = state.wcm ^ state.waR;
        state.waR = state.waR & ~state.wbi;
        state.wcm = state.wbE & ~state.wat;
        state.wcm = state.wal | state.wcm;
        state.wbk = state.wbE & ~state.wbl;
        state.wbk = state.wat ^ state.wbk;
        state.wbk = state.wbk ^ state.wal;
        state.wbI = state.wbl ^ state.wbI;
        state.waY = state.wbI ^ state.waY;
        state.wt = state.waY ^ state.wt;
        state.waR = state.wt ^ state.waR;
        // wE fold. It then masks wr, which was set from wo & wcF and later masked by ww and wcf.
        state.wE = state.waR ^ state.wE;
        state.wr = state.wr & ~state.wE;
        state.waR = state.waL & state.wbI;
        state.waR = state.wbk ^ state.waR;
        state.wbM = state.waR ^ state.wbM;
        // wO fold. The earlier masks with wO in this call read its entry value.
        state.wO = state.wbM ^ state.wO;
        // waR becomes (wG | wO) ^ (wO ^ wy). The steps after it set wt and waY to the same value,
        // wO & ~wy & ~wG.
        state.wbM = state.wO ^ state.wy;
        state.waR = state.wG | state.wO;
        state.waR = state.wbM ^ state.waR;
        state.wbk = state.wO & ~state.wy;
        state.wt = state.wbk & ~state.wG;
        state.waY = state.wbk & ~state.wG;
        state.wcl = state.wy | state.wbk;
        state.wct = state.wcl & ~state.wG;
        state.wbG = state.wcl & ~state.wG;
        state.wbG = state.wy ^ state.wbG;
        state.wai = state.wbk ^ state.wai;
        state.wcB = state.wbk & ~state.wG;
        state.wcB = state.wy ^ state.wcB;
        state.waT = state.wO | state.wy;
        state.wau = state.waT ^ state.wau;
        state.waT = state.wO & ~state.wG;
        state.wae = state.wy & ~state.wO;
        state.waY = state.wae ^ state.waY;
        state.wbx = state.wy & ~state.wae;
        state.wct = state.wbx ^ state.wct;
        state.waD = state.wG | state.wbx;
        state.waD = state.wae ^ state.waD;
        state.wcD = state.wae & ~state.wG;
        state.wcD = state.wcl ^ state.wcD;
        state.wcl = state.wae ^ state.wG;
        state.waQ = state.wO & ~state.wG;
        state.waQ = state.wO ^ state.waQ;
        state.wcp = state.wO & state.wy;
        state.wcp = state.wcp & ~state.wG;
        state.wcp = state.wbx ^ state.wcp;
        state.wbS = state.wbI ^ state.wbS;
        state.wbS = state.waL & state.wbS;
        state.wcm = state.wbI ^ state.wcm;
        state.wbS = state.wcm ^ state.wbS;
        state.wbS = state.wbS | state.wbi;
        state.wbS = state.wbO ^ state.wbS;
        // wm receives one fold from the wbS chain.
        state.wm = state.wbS ^ state.wm;
        state.wbS = state.wbE & state.wbl;
        state.wbS = state.wat ^ state.wbS;
        state.wat = state.wal & state.wbS;
        state.wat = state.wbI ^ state.wat;
        state.waW = state.wat ^ state.waW;
        state.wbS = state.wal & ~state.wbS;
        state.wbS = state.wam ^ state.wbS;
        state.wbS = state.waL & state.wbS;
        state.wbS = state.wS ^ state.wbS;
        state.wbS = state.wbi | state.wbS;
        state.wbS = state.waW ^ state.wbS;
        // wA fold. Earlier reads of wA in this call saw its entry value.
        state.wA = state.wbS ^ state.wA;
        // These two steps give we & ~wA before the wQ mask. In the same way, the wat pair below
        // gives wbJ & ~wA, and the wbx pair gives wcz & ~wA.
        state.wbS = state.wA & state.we;
        state.wbS = state.we ^ state.wbS;
        state.wbS = state.wQ & ~state.wbS;
        state.waW = state.wA & state.wcy;
        state.waW = state.we ^ state.waW;
        state.wS = state.wQ & ~state.waW;
        state.waW = state.wQ & ~state.waW;
        state.wam = state.we ^ state.wA;
        state.wam = state.wQ & ~state.wam;
        state.wat = state.wA & state.wbJ;
        state.wat = state.wbJ ^ state.wat;
        state.wbI = state.wQ & ~state.wA;
        state.wbO = state.wA & state.we;
        state.wbO = state.wcE ^ state.wbO;
        state.wbO = state.wQ & ~state.wbO;
        state.wcm = state.wA & ~state.wcy;
        state.wcm = state.wcz ^ state.wcm;
        state.wbI = state.wcm ^ state.wbI;
        state.wbS = state.wcm ^ state.wbS;
        state.wbS = state.wbS & ~state.wbu;
        state.wcm = state.wA & ~state.we;
        state.wcm = state.wcz ^ state.wcm;
        state.wcm = state.wQ & state.wcm;
        state.wbx = state.wA & state.wcz;
        state.wbx = state.wcz ^ state.wbx;
        state.wcs = state.wA & ~state.wcz;
        state.wcs = state.wY ^ state.wcs;
        state.wam = state.wcs ^ state.wam;
        state.wam = state.wam & ~state.wbu;
        state.waq = state.wA & ~state.waq;
        state.waq = state.waq & ~state.wQ;
        state.waq = state.wbu | state.waq;
        state.waq = state.wbI ^ state.waq;
        state.wbI = state.wA & state.wY;
        state.wbI = state.wcE ^ state.wbI;
        state.wbI = state.wQ & ~state.wbI;
        state.wcs = state.wA & state.we;
        state.wcs = state.wQ & ~state.wcs;
        state.wcs = state.wat ^ state.wcs;
        state.wcs = state.wcs & ~state.wbu;
        state.wcv = state.wA & ~state.wcz;
        state.wcv = state.we ^ state.wcv;
        // wb here is wQ & ~wcy, set after the second wQ fold.
        state.wb = state.wcv ^ state.wb;
        // waw is the last field written. Its value combines the wbu-ORed mask with wb.
        state.waw = state.wb ^ state.waw;
    }
}
