/*
 * Runs one fixed network of AND, AND-NOT, OR, XOR and NOT gates over the numbered word fields of a
 * shared CipherState. Each operation is bitwise, so every bit position of the words computes the
 * same gate network on its own, in parallel with the others. BitslicedRound keeps the state it was
 * built with, and its transformBlock method rewrites the words in one long straight-line sequence with no
 * branches or loops. Most words are read as inputs, then reused as scratch for intermediates, and
 * finally left holding a result, so the order of the assignments is part of the circuit itself.
 * The byte arrays handed to transformBlock are ignored, and the only effect of a call is the change to
 * the shared words.
 */
package unnamed;

/**
 * One round of a bitsliced boolean circuit that updates the words of the shared state in place.
 */
final class BitslicedRound implements BlockTransform {
	/**
	 * The only data an instance keeps. Every call to transformBlock reads and overwrites words of this
	 * object. Two rounds built on the same CipherState therefore act on the same words, and
	 * calling transformBlock twice feeds the already rewritten words back into the circuit.
	 */
	private CipherState state;

	/**
	 * Stores the reference without checking it, so a null state only fails later, with a
	 * NullPointerException at the first word access in transformBlock.
	 */
	BitslicedRound(CipherState state) {
		this.state = state;
	}

	// Works only on the state words; the buffers are not touched.
	@Override
	public final void transformBlock(byte[] src, byte[] dst) {
		// Bit i of every result depends only on bit i of its operands, so a single bit lane can be
		// traced on its own. These three steps give word91 = word28 ^ ((word95 ^ word91) &
		// ~word121). In a lane where word121 is 1, the masked term is 0 and word91 takes word28's
		// bit. With word121 = 0, word95 = 1, word91 = 0 and word28 = 1, the lane gives (1 & 1) ^ 1
		// = 0.
		state.word91 = state.word95 ^ state.word91;
		state.word91 = state.word91 & ~state.word121;
		state.word91 = state.word28 ^ state.word91;
		// word66 becomes word177 ^ (word123 & ~(word91 ^ word66)) and is then XORed into word46.
		// word46 must be updated before the next block, because every product below reads its new
		// value rather than the input value.
		state.word66 = state.word91 ^ state.word66;
		state.word66 = state.word123 & ~state.word66;
		state.word66 = state.word177 ^ state.word66;
		state.word46 = state.word66 ^ state.word46;
		// From here, word66, word177, word123, word91 and word28 are overwritten with fresh
		// products of word38, word46 and word164. Their earlier values were already consumed by
		// the chain above, so the chain must keep running first.
		state.word66 = state.word46 & ~state.word164;
		state.word177 = state.word38 & state.word66;
		state.word123 = state.word38 & ~state.word46;
		state.word91 = state.word38 & state.word46;
		state.word28 = state.word46 & state.word164;
		// word28 is word46 & word164, so this step gives word164 & ~word46 in every lane. For
		// example, word164 = 1 with word46 = 0 gives word28 = 0 and word95 = 1, while word46 = 1
		// gives word95 = 0.
		state.word95 = state.word164 & ~state.word28;
		state.word131 = state.word28 ^ state.word131;
		state.word91 = state.word28 ^ state.word91;
		state.word33 = state.word76 & state.word91;
		// word33 takes the AND with word76 before word91 is widened to an OR with word76, so these
		// two steps cannot swap. In the other order, word33 would be word76 & (word91 | word76),
		// which is just word76 in every lane.
		state.word91 = state.word91 | state.word76;
		state.word185 = state.word38 & state.word28;
		state.word185 = state.word46 ^ state.word185;
		state.word185 = state.word185 | state.word76;
		state.word173 = state.word28 ^ state.word173;
		state.word74 = state.word76 & state.word173;
		state.word74 = state.word131 ^ state.word74;
		state.word85 = state.word173 | state.word76;
		state.word85 = state.word131 ^ state.word85;
		state.word58 = state.word46 ^ state.word58;
		state.word58 = state.word76 & state.word58;
		state.word58 = state.word173 ^ state.word58;
		// Clearing the lanes where word30 is 1 is a pattern that recurs below. Several
		// intermediates are gated by word30 or word54 before they are combined, so those two words
		// choose, lane by lane, which partial terms reach the results.
		state.word58 = state.word58 & ~state.word30;
		state.word173 = state.word46 | state.word164;
		state.word131 = state.word38 & ~state.word173;
		state.word131 = state.word164 ^ state.word131;
		state.word131 = state.word76 & state.word131;
		state.word187 = state.word38 & state.word173;
		state.word187 = state.word95 ^ state.word187;
		state.word94 = state.word76 | state.word187;
		state.word94 = state.word119 ^ state.word94;
		state.word131 = state.word187 ^ state.word131;
		state.word131 = state.word131 & ~state.word30;
		// word187 is computed again from word38 & word173 because its earlier copy was mixed with
		// word95 and already used. The next step narrows word173 from word46 | word164 to word46 &
		// ~word164, since (a | b) & ~b equals a & ~b. For example, word46 = 1 and word164 = 1
		// gives an OR of 1, then 1 & ~1 = 0.
		state.word187 = state.word38 & state.word173;
		state.word173 = state.word173 & ~state.word164;
		state.word187 = state.word173 ^ state.word187;
		state.word187 = state.word76 | state.word187;
		state.word119 = state.word38 & ~state.word173;
		state.word119 = state.word66 ^ state.word119;
		state.word119 = state.word119 & ~state.word76;
		state.word99 = state.word164 & ~state.word46;
		// word6 absorbs word164 & ~word46 by XOR, so its old contents are mixed in rather than
		// replaced. The two word6 & ~word76 terms that follow both read this updated value.
		state.word6 = state.word99 ^ state.word6;
		state.word73 = state.word6 & ~state.word76;
		state.word73 = state.word123 ^ state.word73;
		state.word73 = state.word30 | state.word73;
		state.word73 = state.word94 ^ state.word73;
		state.word94 = state.word6 & ~state.word76;
		state.word94 = state.word46 ^ state.word94;
		state.word94 = state.word30 | state.word94;
		state.word123 = state.word38 & state.word99;
		state.word123 = state.word173 ^ state.word123;
		state.word119 = state.word123 ^ state.word119;
		state.word119 = state.word30 | state.word119;
		// word173 now holds word46 ^ word164. It keeps that value through the rest of this block
		// and the word121 and word132 sections, and several steps read it as ~word173 to select
		// lanes where word46 and word164 agree.
		state.word173 = state.word46 ^ state.word164;
		state.word177 = state.word173 ^ state.word177;
		state.word185 = state.word177 ^ state.word185;
		state.word58 = state.word185 ^ state.word58;
		state.word185 = state.word38 & ~state.word173;
		state.word185 = state.word95 ^ state.word185;
		state.word187 = state.word185 ^ state.word187;
		state.word119 = state.word187 ^ state.word119;
		state.word187 = state.word38 & ~state.word173;
		state.word187 = state.word66 ^ state.word187;
		state.word187 = state.word76 & state.word187;
		state.word187 = state.word6 ^ state.word187;
		state.word187 = state.word187 & ~state.word30;
		state.word187 = state.word74 ^ state.word187;
		// ANDs with ~word187 against word54, so only lanes where word54 is 1 and the combined term
		// is 0 survive. That value is later folded into the one XORed into word121.
		state.word187 = state.word54 & ~state.word187;
		state.word74 = state.word38 & state.word173;
		state.word74 = state.word66 ^ state.word74;
		state.word74 = state.word74 & ~state.word76;
		state.word74 = state.word28 ^ state.word74;
		state.word74 = state.word74 & ~state.word30;
		state.word74 = state.word85 ^ state.word74;
		state.word74 = state.word74 & state.word54;
		// The finished word74 expression is XORed into word129 on the next step. This is the first
		// of many points where a long computed term is combined into a word that keeps its old
		// contents, rather than overwriting a scratch word.
		state.word74 = state.word119 ^ state.word74;
		state.word129 = state.word74 ^ state.word129;
		// Reads word129 after the XOR above, so the combinations with word143, word126, word49,
		// word60, word128, word150, word65 and word146 all see the updated word129. Moving any of
		// them above the update would change every lane that the XOR flipped.
		state.word143 = state.word143 & state.word129;
		state.word143 = state.word52 ^ state.word143;
		state.word52 = state.word129 & state.word126;
		state.word52 = state.word90 ^ state.word52;
		state.word49 = state.word129 & state.word49;
		state.word49 = state.word8 ^ state.word49;
		state.word49 = state.word161 & state.word49;
		state.word60 = state.word129 | state.word60;
		state.word60 = state.word126 ^ state.word60;
		state.word49 = state.word60 ^ state.word49;
		// word38 still holds its input value here. It is read again only where word173 and word46
		// are rebuilt further down, and then overwritten by the word9 block, so this XOR has to
		// stay above that overwrite.
		state.word49 = state.word49 ^ state.word38;
		// Derives the basic two-input combinations of word49 and word64 (AND, both AND-NOTs, XOR
		// and OR) for the word132 section to use. word126 works out to word64 & ~word49: with
		// word64 = 1 and word49 = 1, word60 is 1 and word126 is 0.
		state.word60 = state.word49 & state.word64;
		state.word126 = state.word64 & ~state.word60;
		state.word8 = state.word49 & ~state.word64;
		state.word90 = state.word14 & state.word49;
		state.word74 = state.word49 ^ state.word64;
		state.word119 = state.word64 | state.word49;
		state.word85 = state.word64 & ~state.word49;
		state.word128 = state.word129 & ~state.word128;
		state.word128 = state.word3 ^ state.word128;
		state.word128 = state.word161 & ~state.word128;
		state.word128 = state.word143 ^ state.word128;
		// word24 absorbs the word128 term by XOR. The steps after it form combinations of word24
		// with word86 and word44, including its complement in word143 and the OR in word185,
		// before word24 is read again much further down.
		state.word24 = state.word128 ^ state.word24;
		state.word128 = state.word24 | state.word86;
		state.word128 = state.word86 ^ state.word128;
		state.word128 = state.word128 & ~state.word44;
		// A plain bitwise complement that inverts every lane. word143 has no further role in this
		// method after this point.
		state.word143 = ~state.word24;
		state.word3 = state.word86 & ~state.word24;
		state.word3 = state.word44 | state.word3;
		state.word66 = state.word86 ^ state.word24;
		state.word6 = state.word66 & state.word44;
		state.word185 = state.word24 | state.word86;
		state.word150 = state.word150 & state.word129;
		state.word150 = state.word168 ^ state.word150;
		state.word150 = state.word161 & ~state.word150;
		state.word65 = state.word129 & ~state.word65;
		state.word65 = state.word17 ^ state.word65;
		state.word150 = state.word65 ^ state.word150;
		// word93 absorbs the word150 term. It is combined here with ~word122, and later with
		// word108 and word140.
		state.word93 = state.word150 ^ state.word93;
		state.word150 = state.word93 & ~state.word122;
		state.word65 = state.word93 & ~state.word122;
		state.word146 = state.word146 & state.word129;
		state.word146 = state.word165 ^ state.word146;
		state.word146 = state.word161 & ~state.word146;
		state.word146 = state.word52 ^ state.word146;
		// word42 absorbs the word146 term. word52 then takes its complement, and word146 is reused
		// for word124 & ~word42.
		state.word42 = state.word146 ^ state.word42;
		state.word146 = state.word124 & ~state.word42;
		state.word52 = ~state.word42;
		// word173 still holds word46 ^ word164 at this point, so ~word173 selects the lanes where
		// those two words agree.
		state.word165 = state.word38 & ~state.word173;
		state.word165 = state.word164 ^ state.word165;
		state.word165 = state.word165 | state.word76;
		state.word165 = state.word123 ^ state.word165;
		state.word131 = state.word165 ^ state.word131;
		state.word187 = state.word131 ^ state.word187;
		// word121 absorbs the combined word131 and word187 term. Many of the following steps read
		// the new word121 with an OR, an AND or an AND-NOT against another word, and then XOR the
		// result into a third word.
		state.word121 = state.word187 ^ state.word121;
		state.word183 = state.word183 & ~state.word121;
		state.word183 = state.word179 ^ state.word183;
		state.word179 = state.word121 | state.word88;
		state.word179 = state.word125 ^ state.word179;
		state.word179 = state.word97 & ~state.word179;
		state.word179 = state.word0 ^ state.word179;
		// Sets word179 in every lane where word83 is 1, whatever the gate chain gave. word48 and
		// word141 are treated the same way with word83 further down.
		state.word179 = state.word179 | state.word83;
		state.word96 = state.word96 & ~state.word121;
		state.word96 = state.word138 ^ state.word96;
		state.word96 = state.word97 & ~state.word96;
		state.word142 = state.word121 & ~state.word142;
		state.word142 = state.word163 ^ state.word142;
		state.word138 = state.word88 & ~state.word121;
		state.word138 = state.word163 ^ state.word138;
		state.word92 = state.word121 | state.word92;
		state.word92 = state.word180 ^ state.word92;
		state.word92 = state.word97 & ~state.word92;
		state.word92 = state.word142 ^ state.word92;
		state.word48 = state.word121 | state.word48;
		state.word48 = state.word43 ^ state.word48;
		state.word48 = state.word48 & state.word97;
		state.word48 = state.word138 ^ state.word48;
		state.word48 = state.word48 | state.word83;
		state.word48 = state.word92 ^ state.word48;
		// word132 absorbs word48. The block that follows derives many combinations of word132 with
		// word49, word60, word64, word85, word119, word8 and word14. Several of those words are
		// scratch copies set above, so they must not be changed between here and their derivation.
		state.word132 = state.word48 ^ state.word132;
		state.word48 = state.word132 & ~state.word49;
		state.word48 = state.word85 ^ state.word48;
		state.word48 = state.word14 & state.word48;
		state.word92 = state.word132 & ~state.word49;
		state.word92 = state.word49 ^ state.word92;
		state.word48 = state.word92 ^ state.word48;
		// Starts reusing word138, word43, word92, word180, word163, word0, word125, word187 and
		// word131 as scratch for the word132 terms. Each keeps its new value until the word22
		// block reads it.
		state.word138 = state.word132 & state.word60;
		state.word138 = state.word74 ^ state.word138;
		state.word90 = state.word138 ^ state.word90;
		state.word43 = state.word132 & ~state.word60;
		state.word142 = state.word43 & ~state.word14;
		state.word142 = state.word138 ^ state.word142;
		state.word43 = state.word14 | state.word43;
		state.word43 = state.word92 ^ state.word43;
		state.word92 = state.word132 & ~state.word119;
		state.word92 = state.word119 ^ state.word92;
		state.word92 = state.word92 | state.word14;
		state.word138 = state.word132 & state.word119;
		state.word138 = state.word8 ^ state.word138;
		state.word180 = state.word132 & state.word49;
		state.word180 = state.word74 ^ state.word180;
		state.word74 = state.word132 & ~state.word64;
		state.word74 = state.word64 ^ state.word74;
		state.word163 = state.word132 & ~state.word64;
		state.word163 = state.word163 & ~state.word14;
		state.word163 = state.word74 ^ state.word163;
		state.word74 = state.word132 & state.word60;
		state.word0 = state.word132 & state.word85;
		state.word0 = state.word64 ^ state.word0;
		state.word125 = state.word132 & ~state.word60;
		state.word125 = state.word85 ^ state.word125;
		state.word187 = state.word132 & state.word8;
		state.word131 = state.word132 & state.word64;
		state.word131 = state.word8 ^ state.word131;
		state.word131 = state.word131 & ~state.word14;
		state.word131 = state.word180 ^ state.word131;
		// Together with the next step, word180 becomes word49 ^ word132 ^ word14 in every lane.
		state.word180 = state.word49 ^ state.word132;
		state.word180 = state.word180 ^ state.word14;
		state.word126 = state.word126 ^ state.word132;
		state.word126 = state.word14 & ~state.word126;
		state.word126 = state.word74 ^ state.word126;
		state.word119 = state.word132 & ~state.word119;
		state.word119 = state.word14 | state.word119;
		state.word119 = state.word0 ^ state.word119;
		// word60 is overwritten only after all of its readers in this block, which take the value
		// set from word49 & word64. Moving this step earlier would change the word138, word43,
		// word74 and word125 terms that read it.
		state.word60 = state.word132 & state.word60;
		state.word60 = state.word64 ^ state.word60;
		state.word60 = state.word14 & state.word60;
		state.word60 = state.word74 ^ state.word60;
		// XORs word121 into word88. word96 then absorbs the result, before word88 is reused as
		// scratch for the word141 and word164 terms.
		state.word88 = state.word88 ^ state.word121;
		state.word96 = state.word88 ^ state.word96;
		state.word88 = state.word121 | state.word181;
		state.word88 = state.word18 ^ state.word88;
		state.word141 = state.word88 ^ state.word141;
		state.word141 = state.word141 & ~state.word83;
		state.word88 = state.word182 & ~state.word121;
		state.word88 = state.word184 ^ state.word88;
		// word164 absorbs the word88 term, and the next step stores its complement back in word88.
		state.word164 = state.word88 ^ state.word164;
		state.word88 = ~state.word164;
		state.word18 = state.word87 & state.word121;
		state.word18 = state.word57 ^ state.word18;
		state.word34 = state.word18 ^ state.word34;
		// Builds the basic combinations of word34 and word124. word177 ends up equal to word18,
		// because (word34 | word124) & ~word124 is word34 & ~word124. For example, with word34 = 1
		// and word124 = 1, both give 0.
		state.word18 = state.word34 & ~state.word124;
		state.word0 = state.word124 & ~state.word34;
		state.word8 = state.word34 & state.word124;
		state.word165 = state.word124 & ~state.word8;
		state.word123 = state.word34 ^ state.word124;
		state.word17 = state.word123 & state.word42;
		state.word168 = ~state.word34;
		state.word95 = state.word34 | state.word124;
		state.word177 = state.word95 & ~state.word124;
		state.word157 = state.word121 | state.word157;
		state.word157 = state.word114 ^ state.word157;
		state.word157 = state.word157 & state.word97;
		state.word182 = state.word121 & ~state.word182;
		state.word182 = state.word184 ^ state.word182;
		state.word108 = state.word182 ^ state.word108;
		state.word182 = state.word108 & state.word122;
		state.word184 = state.word108 & ~state.word93;
		state.word166 = state.word121 | state.word166;
		state.word166 = state.word162 ^ state.word166;
		state.word144 = state.word166 ^ state.word144;
		state.word141 = state.word144 ^ state.word141;
		// word20 absorbs the word141 chain, which includes word144 and the ~word83 gate. word20 is
		// read next in the word12 block.
		state.word20 = state.word141 ^ state.word20;
		state.word19 = state.word19 & state.word121;
		state.word19 = state.word181 ^ state.word19;
		state.word19 = state.word97 & ~state.word19;
		state.word19 = state.word183 ^ state.word19;
		state.word19 = state.word19 & ~state.word83;
		state.word19 = state.word96 ^ state.word19;
		// word135 absorbs the word19 chain. word19 is then reused for word135 & word24, which the
		// word127 terms further down fold back in.
		state.word135 = state.word19 ^ state.word135;
		state.word19 = state.word135 & state.word24;
		state.word162 = state.word162 & ~state.word121;
		state.word162 = state.word70 ^ state.word162;
		state.word157 = state.word162 ^ state.word157;
		state.word179 = state.word157 ^ state.word179;
		// Mixes in word46 as it was updated at the start of the method. word46 is only rebuilt a
		// few steps further on, so this step must stay above that point.
		state.word179 = state.word179 ^ state.word46;
		state.word157 = state.word179 | state.word44;
		state.word162 = state.word179 & state.word44;
		state.word70 = ~state.word179;
		state.word87 = state.word121 | state.word87;
		state.word87 = state.word57 ^ state.word87;
		state.word149 = state.word87 ^ state.word149;
		state.word87 = ~state.word149;
		// Reuses word173, which still holds word46 ^ word164. word46 is then replaced by word28 ^
		// (word38 & ~word46). This is the last point where the earlier word46 value is read.
		state.word173 = state.word38 & state.word173;
		state.word173 = state.word99 ^ state.word173;
		state.word173 = state.word76 & state.word173;
		state.word46 = state.word38 & ~state.word46;
		state.word46 = state.word28 ^ state.word46;
		state.word173 = state.word46 ^ state.word173;
		state.word173 = state.word30 | state.word173;
		state.word33 = state.word46 ^ state.word33;
		state.word173 = state.word33 ^ state.word173;
		state.word173 = state.word54 & ~state.word173;
		state.word173 = state.word58 ^ state.word173;
		// word9 absorbs the word173 chain. The block that follows mixes word9 with word89,
		// word115, word112, word134 and word63, again reusing word58, word28, word38 and word76 as
		// scratch.
		state.word9 = state.word173 ^ state.word9;
		state.word173 = state.word9 | state.word89;
		state.word58 = state.word115 | state.word173;
		state.word58 = state.word9 ^ state.word58;
		state.word33 = state.word173 & state.word112;
		state.word173 = state.word112 & ~state.word173;
		state.word173 = state.word58 ^ state.word173;
		state.word58 = state.word89 & ~state.word9;
		state.word28 = state.word89 & ~state.word58;
		state.word133 = state.word58 ^ state.word133;
		state.word133 = state.word133 & ~state.word112;
		state.word133 = state.word158 ^ state.word133;
		state.word118 = state.word58 ^ state.word118;
		// word38 loses its input value here. Its last reads as an input are in the word173 and
		// word46 rebuild just above, which must therefore stay before this line.
		state.word38 = state.word9 & ~state.word89;
		state.word76 = state.word112 & ~state.word38;
		state.word76 = state.word118 ^ state.word76;
		state.word35 = state.word76 ^ state.word35;
		state.word153 = state.word38 ^ state.word153;
		state.word153 = state.word112 & ~state.word153;
		state.word153 = state.word28 ^ state.word153;
		state.word153 = state.word134 & ~state.word153;
		state.word28 = state.word89 | state.word38;
		state.word76 = state.word9 ^ state.word89;
		state.word118 = state.word76 & ~state.word115;
		state.word118 = state.word76 ^ state.word118;
		state.word118 = state.word118 & state.word112;
		state.word118 = state.word158 ^ state.word118;
		state.word118 = state.word134 & ~state.word118;
		state.word118 = state.word173 ^ state.word118;
		state.word118 = state.word63 | state.word118;
		state.word109 = state.word76 ^ state.word109;
		state.word173 = state.word109 & ~state.word112;
		state.word173 = state.word109 ^ state.word173;
		state.word158 = state.word109 & state.word112;
		state.word109 = state.word112 & ~state.word109;
		state.word109 = state.word58 ^ state.word109;
		state.word58 = state.word115 | state.word76;
		state.word58 = state.word38 ^ state.word58;
		state.word58 = state.word112 & ~state.word58;
		state.word38 = state.word76 ^ state.word115;
		state.word33 = state.word38 ^ state.word33;
		state.word153 = state.word33 ^ state.word153;
		state.word118 = state.word153 ^ state.word118;
		// word26 absorbs the word118 chain. The block after it derives many combinations of word26
		// with word135, word34, word124, word95, word8, word165 and word42.
		state.word26 = state.word118 ^ state.word26;
		state.word118 = state.word135 & ~state.word26;
		state.word33 = state.word26 & state.word95;
		state.word38 = state.word26 & state.word18;
		state.word38 = state.word177 ^ state.word38;
		state.word99 = state.word26 & state.word34;
		state.word99 = state.word123 ^ state.word99;
		state.word99 = state.word99 & state.word42;
		state.word57 = state.word26 ^ state.word135;
		state.word96 = state.word26 & state.word124;
		state.word96 = state.word34 ^ state.word96;
		state.word183 = state.word96 & ~state.word42;
		state.word181 = state.word26 & ~state.word34;
		state.word181 = state.word18 ^ state.word181;
		state.word181 = state.word181 & ~state.word42;
		state.word177 = state.word26 & ~state.word177;
		state.word177 = state.word0 ^ state.word177;
		state.word177 = state.word177 & ~state.word42;
		state.word18 = state.word26 & ~state.word8;
		state.word18 = state.word95 ^ state.word18;
		state.word141 = state.word26 & state.word124;
		state.word183 = state.word141 ^ state.word183;
		state.word141 = state.word26 & ~state.word165;
		state.word141 = state.word123 ^ state.word141;
		state.word144 = state.word42 | state.word141;
		state.word166 = state.word26 & ~state.word34;
		state.word166 = state.word124 ^ state.word166;
		state.word114 = state.word42 | state.word166;
		state.word166 = state.word42 | state.word166;
		state.word0 = state.word26 & state.word0;
		state.word0 = state.word42 | state.word0;
		// Forms the products of word26 and word135 that the word2 block needs. word101 is (word26
		// | word135) & ~word135, which is the same value as word139, word26 & ~word135. For
		// example, word26 = 1 and word135 = 1 gives 0 for both.
		state.word175 = state.word26 & state.word135;
		state.word71 = state.word135 & ~state.word175;
		state.word104 = state.word105 & state.word175;
		state.word127 = state.word26 | state.word135;
		state.word101 = state.word127 & ~state.word135;
		state.word139 = state.word26 & ~state.word135;
		state.word147 = state.word105 & state.word139;
		state.word154 = state.word105 & state.word139;
		state.word156 = state.word26 & ~state.word165;
		state.word156 = state.word95 ^ state.word156;
		state.word0 = state.word156 ^ state.word0;
		state.word144 = state.word156 ^ state.word144;
		state.word156 = state.word26 & ~state.word95;
		state.word156 = state.word95 ^ state.word156;
		state.word156 = state.word42 | state.word156;
		state.word156 = state.word33 ^ state.word156;
		state.word33 = state.word26 & ~state.word165;
		state.word72 = state.word42 | state.word33;
		state.word72 = state.word141 ^ state.word72;
		state.word114 = state.word33 ^ state.word114;
		state.word33 = state.word26 & ~state.word123;
		state.word141 = state.word33 & ~state.word42;
		state.word141 = state.word18 ^ state.word141;
		state.word17 = state.word33 ^ state.word17;
		state.word33 = state.word26 & ~state.word124;
		state.word33 = state.word124 ^ state.word33;
		state.word33 = state.word33 & ~state.word42;
		state.word33 = state.word96 ^ state.word33;
		state.word96 = state.word26 & ~state.word34;
		state.word96 = state.word123 ^ state.word96;
		state.word166 = state.word96 ^ state.word166;
		// word42 is overwritten only after its last use as a gate in this block, where the OR and
		// AND-NOT steps read it. Later readers, in the word4 block, get this new value.
		state.word42 = state.word96 & ~state.word42;
		state.word42 = state.word38 ^ state.word42;
		state.word177 = state.word96 ^ state.word177;
		state.word95 = state.word26 & state.word95;
		state.word95 = state.word8 ^ state.word95;
		state.word146 = state.word95 ^ state.word146;
		// Reuses word95 for word9 & ~word115 once the word26 terms have consumed its earlier
		// value.
		state.word95 = state.word9 & ~state.word115;
		state.word8 = state.word95 & state.word112;
		state.word8 = state.word134 & state.word8;
		state.word8 = state.word173 ^ state.word8;
		state.word8 = state.word63 | state.word8;
		state.word173 = state.word9 & state.word89;
		state.word36 = state.word173 ^ state.word36;
		state.word36 = state.word36 & state.word112;
		state.word173 = state.word9 & ~state.word115;
		state.word173 = state.word76 ^ state.word173;
		state.word58 = state.word173 ^ state.word58;
		state.word58 = state.word134 & ~state.word58;
		state.word58 = state.word109 ^ state.word58;
		state.word58 = state.word63 & state.word58;
		state.word58 = state.word153 ^ state.word58;
		// word30 absorbs the word58 chain. Its combinations with word44 and word179 follow, and
		// the word54 block later reads them.
		state.word30 = state.word58 ^ state.word30;
		state.word58 = state.word44 ^ state.word30;
		state.word153 = state.word44 & state.word30;
		state.word109 = state.word44 & ~state.word30;
		state.word173 = state.word30 | state.word109;
		state.word173 = state.word173 & ~state.word179;
		state.word76 = state.word30 & ~state.word44;
		// word76 is word30 & ~word44, so word96 works out to word30 & word44. With word30 = 1 and
		// word44 = 0, word76 is 1 and word96 is 0. With word44 = 1, word76 is 0 and word96 is 1.
		state.word96 = state.word30 & ~state.word76;
		state.word38 = state.word96 & ~state.word179;
		state.word123 = state.word179 | state.word96;
		state.word18 = state.word44 | state.word30;
		// Stores the complement of the updated word30. The steps that follow reuse word69, word28
		// and word36 as scratch for the word40 and word12 terms.
		state.word111 = ~state.word30;
		state.word69 = state.word115 | state.word9;
		state.word69 = state.word28 ^ state.word69;
		state.word28 = state.word112 | state.word69;
		state.word28 = state.word95 ^ state.word28;
		state.word28 = state.word134 & state.word28;
		state.word28 = state.word133 ^ state.word28;
		state.word8 = state.word28 ^ state.word8;
		// word40 absorbs the word8 chain, and word8 then holds its complement. Many word2 steps
		// read ~word40 or word40 | x as a gate, so this has to come before them.
		state.word40 = state.word8 ^ state.word40;
		state.word8 = ~state.word40;
		state.word36 = state.word69 ^ state.word36;
		state.word36 = state.word134 & state.word36;
		state.word158 = state.word69 ^ state.word158;
		state.word36 = state.word158 ^ state.word36;
		state.word36 = state.word36 & ~state.word63;
		state.word36 = state.word35 ^ state.word36;
		// word12 absorbs the word36 chain. Then come the combinations with word20: AND-NOT, XOR,
		// AND and complement. word28 = (word12 & ~word20) | word20 reduces to word12 | word20, so
		// word12 = 0 with word20 = 1 gives 1.
		state.word12 = state.word36 ^ state.word12;
		state.word36 = state.word20 & ~state.word12;
		state.word35 = state.word36 & ~state.word122;
		state.word158 = state.word12 ^ state.word20;
		state.word69 = state.word12 & ~state.word20;
		state.word28 = state.word69 | state.word20;
		state.word133 = ~state.word12;
		state.word95 = state.word20 & state.word12;
		state.word91 = state.word46 ^ state.word91;
		state.word94 = state.word91 ^ state.word94;
		state.word94 = state.word54 & state.word94;
		state.word94 = state.word73 ^ state.word94;
		// word61 absorbs the word94 chain. It stays unchanged until its reuse near the end, and is
		// read with word39, word136, word171, word100, word151, word148, word110 and word102. Each
		// of those products depends on its earlier value being read before this method rewrites
		// it.
		state.word61 = state.word94 ^ state.word61;
		state.word94 = state.word61 & ~state.word100;
		state.word94 = state.word136 ^ state.word94;
		state.word73 = state.word61 & ~state.word39;
		state.word73 = state.word1 ^ state.word73;
		state.word73 = state.word73 & ~state.word15;
		state.word73 = state.word81 ^ state.word73;
		state.word91 = state.word61 & ~state.word39;
		state.word91 = state.word39 ^ state.word91;
		state.word91 = state.word31 | state.word91;
		state.word46 = state.word61 & state.word136;
		state.word46 = state.word39 ^ state.word46;
		state.word98 = state.word61 & state.word171;
		state.word98 = state.word155 ^ state.word98;
		state.word113 = state.word98 ^ state.word113;
		state.word98 = state.word61 & ~state.word136;
		state.word98 = state.word1 ^ state.word98;
		state.word68 = state.word61 & state.word171;
		state.word91 = state.word68 ^ state.word91;
		state.word91 = state.word23 & state.word91;
		state.word68 = state.word61 & ~state.word186;
		state.word68 = state.word15 | state.word68;
		state.word68 = state.word46 ^ state.word68;
		state.word46 = state.word61 & ~state.word100;
		state.word46 = state.word155 ^ state.word46;
		state.word13 = state.word61 & state.word171;
		state.word13 = state.word100 ^ state.word13;
		state.word13 = state.word31 | state.word13;
		state.word151 = state.word61 & ~state.word151;
		state.word151 = state.word130 ^ state.word151;
		// word159 absorbs the word151 term. Then comes a block of combinations of word159 with
		// word86, word24 and word44. Several results, such as word128, word3, word185 and word6,
		// are updated by XOR instead of being replaced.
		state.word159 = state.word151 ^ state.word159;
		state.word151 = state.word159 & state.word86;
		state.word151 = state.word151 & ~state.word24;
		state.word151 = state.word86 ^ state.word151;
		state.word6 = state.word151 ^ state.word6;
		state.word130 = state.word86 & ~state.word159;
		state.word130 = state.word130 & ~state.word24;
		state.word130 = state.word86 ^ state.word130;
		state.word137 = state.word159 & ~state.word86;
		state.word116 = state.word137 & ~state.word24;
		state.word116 = state.word137 ^ state.word116;
		state.word128 = state.word116 ^ state.word128;
		state.word116 = state.word24 | state.word137;
		state.word116 = state.word86 ^ state.word116;
		state.word137 = state.word24 | state.word137;
		state.word79 = state.word159 | state.word86;
		state.word79 = state.word79 ^ state.word24;
		state.word79 = state.word79 & state.word44;
		state.word106 = state.word159 & ~state.word24;
		state.word106 = state.word86 ^ state.word106;
		state.word152 = state.word44 | state.word106;
		state.word152 = state.word151 ^ state.word152;
		state.word151 = state.word106 & ~state.word44;
		state.word151 = state.word86 ^ state.word151;
		state.word79 = state.word106 ^ state.word79;
		state.word106 = ~state.word159;
		state.word80 = state.word159 ^ state.word86;
		state.word185 = state.word80 ^ state.word185;
		state.word59 = state.word44 | state.word185;
		state.word59 = state.word137 ^ state.word59;
		state.word185 = state.word185 & ~state.word44;
		state.word137 = state.word24 | state.word80;
		state.word137 = state.word159 ^ state.word137;
		state.word16 = state.word44 | state.word137;
		state.word16 = state.word86 ^ state.word16;
		state.word137 = state.word44 | state.word137;
		state.word137 = state.word116 ^ state.word137;
		state.word116 = state.word24 | state.word80;
		state.word116 = state.word86 ^ state.word116;
		// word86 is overwritten only here, after every read of its input value in this block. The
		// word32 step further down reads this new value.
		state.word86 = state.word116 & ~state.word44;
		state.word86 = state.word116 ^ state.word86;
		state.word116 = state.word80 ^ state.word24;
		state.word3 = state.word116 ^ state.word3;
		state.word116 = state.word80 & ~state.word24;
		state.word116 = state.word159 ^ state.word116;
		state.word185 = state.word116 ^ state.word185;
		state.word80 = state.word80 & state.word44;
		state.word80 = state.word66 ^ state.word80;
		state.word159 = state.word159 & ~state.word44;
		state.word159 = state.word130 ^ state.word159;
		state.word148 = state.word61 & ~state.word148;
		state.word148 = state.word172 ^ state.word148;
		// word2 absorbs the word148 term. The long block after it combines word2 with word135,
		// word24, word105, word127, word149, word10 and word40, mostly into scratch words that are
		// folded together near its end.
		state.word2 = state.word148 ^ state.word2;
		state.word148 = state.word105 & state.word2;
		state.word148 = state.word57 ^ state.word148;
		state.word172 = state.word135 & state.word2;
		state.word101 = state.word2 | state.word101;
		state.word101 = state.word118 ^ state.word101;
		state.word130 = state.word2 & ~state.word24;
		state.word66 = state.word130 ^ state.word135;
		state.word116 = state.word135 & state.word130;
		state.word116 = state.word130 ^ state.word116;
		state.word116 = state.word116 & state.word149;
		state.word130 = state.word127 & ~state.word2;
		state.word130 = state.word139 ^ state.word130;
		state.word75 = state.word2 | state.word71;
		state.word75 = state.word10 & ~state.word75;
		// word175 still holds word26 & word135 here, so it becomes (word26 & word135) ^ word2
		// before it is folded into word104.
		state.word175 = state.word175 ^ state.word2;
		state.word104 = state.word175 ^ state.word104;
		state.word104 = state.word10 & ~state.word104;
		state.word104 = state.word148 ^ state.word104;
		state.word148 = state.word2 | state.word127;
		state.word148 = state.word127 ^ state.word148;
		state.word147 = state.word148 ^ state.word147;
		state.word147 = state.word10 & state.word147;
		state.word175 = state.word2 | state.word24;
		state.word169 = state.word135 & ~state.word175;
		state.word169 = state.word175 ^ state.word169;
		state.word169 = state.word149 | state.word169;
		state.word116 = state.word175 ^ state.word116;
		state.word120 = state.word135 & state.word175;
		state.word103 = state.word149 | state.word175;
		state.word25 = state.word135 & state.word175;
		state.word25 = state.word24 ^ state.word25;
		state.word169 = state.word25 ^ state.word169;
		state.word169 = state.word169 & ~state.word40;
		state.word175 = state.word175 & ~state.word24;
		state.word25 = state.word118 & ~state.word2;
		state.word25 = state.word57 ^ state.word25;
		state.word145 = state.word105 & ~state.word25;
		state.word77 = state.word105 & state.word25;
		state.word107 = ~state.word2;
		state.word188 = state.word2 | state.word127;
		state.word188 = state.word71 ^ state.word188;
		state.word188 = state.word105 & state.word188;
		state.word188 = state.word101 ^ state.word188;
		state.word101 = state.word2 | state.word135;
		state.word101 = state.word127 ^ state.word101;
		state.word170 = state.word105 & ~state.word101;
		state.word62 = state.word24 & ~state.word2;
		state.word189 = state.word135 & state.word62;
		state.word189 = state.word189 & ~state.word149;
		state.word190 = state.word149 | state.word62;
		state.word190 = state.word66 ^ state.word190;
		state.word66 = state.word135 & state.word62;
		state.word62 = state.word62 & state.word149;
		state.word191 = state.word139 & ~state.word2;
		state.word191 = state.word10 & ~state.word191;
		// word192 keeps word2 ^ word24 and is read several times below. Keeping it in its own word
		// avoids recomputing it after word24 is reused.
		state.word192 = state.word2 ^ state.word24;
		state.word193 = state.word192 & ~state.word149;
		state.word194 = state.word135 & ~state.word192;
		state.word194 = state.word24 ^ state.word194;
		state.word62 = state.word194 ^ state.word62;
		state.word62 = state.word40 | state.word62;
		state.word62 = state.word116 ^ state.word62;
		state.word66 = state.word192 ^ state.word66;
		state.word193 = state.word66 ^ state.word193;
		state.word193 = state.word193 & ~state.word40;
		state.word66 = state.word127 & ~state.word2;
		state.word66 = state.word57 ^ state.word66;
		state.word66 = state.word105 & state.word66;
		state.word66 = state.word25 ^ state.word66;
		state.word75 = state.word66 ^ state.word75;
		state.word75 = state.word34 | state.word75;
		state.word57 = state.word57 & ~state.word2;
		state.word77 = state.word57 ^ state.word77;
		state.word71 = state.word2 | state.word71;
		state.word71 = state.word135 ^ state.word71;
		state.word66 = state.word71 | state.word105;
		state.word66 = state.word25 ^ state.word66;
		state.word191 = state.word66 ^ state.word191;
		state.word75 = state.word191 ^ state.word75;
		state.word45 = state.word75 ^ state.word45;
		state.word145 = state.word71 ^ state.word145;
		state.word127 = state.word127 & ~state.word2;
		state.word127 = state.word135 ^ state.word127;
		state.word170 = state.word127 ^ state.word170;
		state.word127 = state.word127 & ~state.word105;
		state.word127 = state.word101 ^ state.word127;
		state.word147 = state.word127 ^ state.word147;
		state.word147 = state.word34 | state.word147;
		// word127 is redefined as word2 & word24. All readers of its earlier value, word26 |
		// word135, come before this point, and the steps that follow read the new value.
		state.word127 = state.word2 & state.word24;
		state.word101 = state.word149 | state.word127;
		state.word101 = state.word19 ^ state.word101;
		state.word101 = state.word40 | state.word101;
		state.word120 = state.word127 ^ state.word120;
		state.word19 = state.word135 & state.word127;
		state.word71 = state.word40 | state.word19;
		state.word101 = state.word19 ^ state.word101;
		state.word19 = state.word135 & ~state.word127;
		state.word19 = state.word2 ^ state.word19;
		state.word19 = state.word19 & ~state.word149;
		state.word19 = state.word120 ^ state.word19;
		state.word120 = state.word135 & ~state.word127;
		state.word120 = state.word149 | state.word120;
		state.word120 = state.word192 ^ state.word120;
		state.word71 = state.word120 ^ state.word71;
		state.word172 = state.word127 ^ state.word172;
		state.word120 = state.word135 & ~state.word127;
		state.word120 = state.word24 ^ state.word120;
		state.word189 = state.word120 ^ state.word189;
		state.word189 = state.word189 & ~state.word40;
		state.word189 = state.word190 ^ state.word189;
		// With word127 = word2 & word24, the first step gives word24 & ~word2. The value is then
		// ANDed out of word135, XORed with word175 and gated by word149. For example, word24 = 1
		// and word2 = 0 gives 1, so word135 & ~1 is 0.
		state.word127 = state.word24 & ~state.word127;
		state.word127 = state.word135 & ~state.word127;
		state.word127 = state.word175 ^ state.word127;
		state.word127 = state.word149 & ~state.word127;
		state.word175 = state.word135 & state.word2;
		state.word175 = state.word2 ^ state.word175;
		state.word175 = state.word175 & ~state.word149;
		state.word175 = state.word172 ^ state.word175;
		state.word172 = state.word135 & ~state.word2;
		state.word172 = state.word135 ^ state.word172;
		// word24 is reused as scratch only after its last read as an input in this block. Its
		// earlier value has already been taken up by the word19, word120 and word145 terms.
		state.word24 = state.word172 & ~state.word105;
		state.word24 = state.word148 ^ state.word24;
		state.word24 = state.word10 & ~state.word24;
		state.word24 = state.word188 ^ state.word24;
		state.word147 = state.word24 ^ state.word147;
		state.word147 = state.word147 ^ state.word39;
		state.word172 = state.word105 & state.word172;
		state.word172 = state.word130 ^ state.word172;
		state.word172 = state.word10 & state.word172;
		state.word172 = state.word170 ^ state.word172;
		state.word172 = state.word172 & ~state.word34;
		state.word172 = state.word104 ^ state.word172;
		// word56 absorbs word172 and is then inverted, so it ends up holding the complement of the
		// XOR. For example, an old bit of 0 with word172 = 1 gives 1, and then 0 after the NOT.
		state.word56 = state.word172 ^ state.word56;
		state.word56 = ~state.word56;
		state.word118 = state.word118 & ~state.word2;
		state.word118 = state.word26 ^ state.word118;
		state.word154 = state.word118 ^ state.word154;
		state.word154 = state.word10 & ~state.word154;
		state.word154 = state.word145 ^ state.word154;
		state.word145 = state.word135 & state.word2;
		state.word145 = state.word192 ^ state.word145;
		state.word127 = state.word145 ^ state.word127;
		state.word169 = state.word127 ^ state.word169;
		state.word103 = state.word145 ^ state.word103;
		state.word103 = state.word103 & ~state.word40;
		state.word103 = state.word175 ^ state.word103;
		state.word149 = state.word145 & ~state.word149;
		state.word149 = state.word194 ^ state.word149;
		state.word149 = state.word40 | state.word149;
		state.word149 = state.word19 ^ state.word149;
		// word2 is turned into scratch here, after all reads of its value from the word148 fold.
		// word134 then absorbs the resulting term.
		state.word2 = state.word139 ^ state.word2;
		state.word2 = state.word105 & ~state.word2;
		state.word2 = state.word57 ^ state.word2;
		state.word2 = state.word10 & state.word2;
		state.word2 = state.word77 ^ state.word2;
		state.word2 = state.word34 | state.word2;
		state.word2 = state.word154 ^ state.word2;
		state.word134 = state.word2 ^ state.word134;
		state.word136 = state.word61 & ~state.word136;
		state.word81 = state.word61 & ~state.word81;
		state.word81 = state.word7 ^ state.word81;
		state.word81 = state.word31 | state.word81;
		state.word81 = state.word98 ^ state.word81;
		state.word81 = state.word23 & ~state.word81;
		state.word98 = state.word61 & ~state.word7;
		// word2 is reused again as scratch, for the word13 term, taken from the word61 and word7
		// products.
		state.word2 = state.word98 & ~state.word15;
		state.word2 = state.word61 ^ state.word2;
		state.word13 = state.word2 ^ state.word13;
		state.word13 = state.word23 & ~state.word13;
		state.word98 = state.word15 | state.word98;
		state.word1 = state.word61 & state.word1;
		state.word1 = state.word39 ^ state.word1;
		state.word1 = state.word1 & state.word15;
		state.word39 = state.word61 & ~state.word155;
		state.word39 = state.word7 ^ state.word39;
		state.word39 = state.word15 | state.word39;
		state.word39 = state.word94 ^ state.word39;
		state.word39 = state.word31 | state.word39;
		state.word39 = state.word68 ^ state.word39;
		state.word81 = state.word39 ^ state.word81;
		// word50 absorbs the word81 term, and word81 then holds its complement. The word4 block
		// below reads the updated word50 as a gate.
		state.word50 = state.word81 ^ state.word50;
		state.word81 = ~state.word50;
		state.word155 = state.word155 ^ state.word61;
		state.word98 = state.word155 ^ state.word98;
		state.word110 = state.word61 & ~state.word110;
		state.word110 = state.word78 ^ state.word110;
		// word22 absorbs the word110 term. It then gates the scratch words set in the word132
		// section, and those terms are folded into word55, word29, word112 and word51.
		state.word22 = state.word110 ^ state.word22;
		state.word187 = state.word22 & ~state.word187;
		state.word187 = state.word142 ^ state.word187;
		state.word90 = state.word22 & ~state.word90;
		state.word90 = state.word92 ^ state.word90;
		state.word90 = state.word30 & state.word90;
		state.word48 = state.word22 & state.word48;
		state.word48 = state.word126 ^ state.word48;
		state.word90 = state.word48 ^ state.word90;
		// word55 and, further on, word51 are stored complemented after their XOR, so their final
		// lanes are the inverse of old value ^ term.
		state.word55 = state.word90 ^ state.word55;
		state.word55 = ~state.word55;
		state.word125 = state.word22 & state.word125;
		state.word125 = state.word119 ^ state.word125;
		state.word85 = state.word22 & state.word85;
		state.word85 = state.word43 ^ state.word85;
		state.word85 = state.word30 & ~state.word85;
		state.word85 = state.word187 ^ state.word85;
		state.word29 = state.word85 ^ state.word29;
		state.word163 = state.word22 & ~state.word163;
		state.word163 = state.word180 ^ state.word163;
		state.word74 = state.word22 & ~state.word74;
		state.word74 = state.word60 ^ state.word74;
		state.word74 = state.word74 & state.word30;
		state.word74 = state.word163 ^ state.word74;
		state.word112 = state.word74 ^ state.word112;
		state.word138 = state.word22 & state.word138;
		state.word138 = state.word131 ^ state.word138;
		state.word138 = state.word30 & ~state.word138;
		state.word138 = state.word125 ^ state.word138;
		state.word51 = state.word138 ^ state.word51;
		state.word51 = ~state.word51;
		state.word102 = state.word61 & state.word102;
		state.word102 = state.word27 ^ state.word102;
		// word4 absorbs the word102 term and gates the scratch words from the word26 block. The
		// updated word50 chooses lanes in the word17, word114, word141 and word183 terms.
		state.word4 = state.word102 ^ state.word4;
		state.word156 = state.word4 & ~state.word156;
		state.word156 = state.word72 ^ state.word156;
		state.word17 = state.word4 & state.word17;
		state.word17 = state.word42 ^ state.word17;
		state.word17 = state.word50 | state.word17;
		state.word114 = state.word4 & ~state.word114;
		state.word114 = state.word146 ^ state.word114;
		state.word114 = state.word114 & ~state.word50;
		state.word144 = state.word4 & ~state.word144;
		state.word144 = state.word177 ^ state.word144;
		state.word17 = state.word144 ^ state.word17;
		state.word7 = state.word17 ^ state.word7;
		state.word7 = ~state.word7;
		state.word99 = state.word4 & ~state.word99;
		state.word99 = state.word33 ^ state.word99;
		state.word141 = state.word4 & state.word141;
		state.word141 = state.word165 ^ state.word141;
		state.word141 = state.word50 | state.word141;
		state.word141 = state.word156 ^ state.word141;
		// word161 is updated only after its reads as an input in the word129 and word150 steps
		// near the start of the method. It is then stored complemented.
		state.word161 = state.word141 ^ state.word161;
		state.word161 = ~state.word161;
		state.word181 = state.word4 & ~state.word181;
		state.word181 = state.word0 ^ state.word181;
		state.word114 = state.word181 ^ state.word114;
		state.word47 = state.word114 ^ state.word47;
		state.word183 = state.word4 & state.word183;
		state.word183 = state.word166 ^ state.word183;
		state.word183 = state.word50 | state.word183;
		state.word183 = state.word99 ^ state.word183;
		state.word21 = state.word183 ^ state.word21;
		// Reuses word183 for (word61 & ~word100) ^ word100, which is word61 | word100. The value
		// feeds the word176 term here, the word1 chain, and the word13 fold at the end of the
		// word54 block.
		state.word183 = state.word61 & ~state.word100;
		state.word183 = state.word100 ^ state.word183;
		state.word176 = state.word183 ^ state.word176;
		state.word176 = state.word176 & ~state.word31;
		state.word176 = state.word73 ^ state.word176;
		state.word176 = state.word23 & ~state.word176;
		state.word1 = state.word183 ^ state.word1;
		state.word1 = state.word31 | state.word1;
		state.word1 = state.word113 ^ state.word1;
		state.word176 = state.word1 ^ state.word176;
		// word54 absorbs the word176 chain. The block after it combines word54 with word44,
		// word30, word179, word164 and word49, and feeds word157, word9, word121 and word129.
		state.word54 = state.word176 ^ state.word54;
		state.word176 = state.word44 ^ state.word54;
		state.word1 = state.word54 | state.word18;
		state.word1 = state.word58 ^ state.word1;
		state.word1 = state.word179 | state.word1;
		state.word113 = state.word54 | state.word30;
		state.word113 = state.word58 ^ state.word113;
		state.word38 = state.word113 ^ state.word38;
		state.word113 = state.word76 & ~state.word54;
		state.word173 = state.word113 ^ state.word173;
		state.word173 = state.word164 | state.word173;
		state.word73 = state.word54 | state.word76;
		state.word73 = state.word30 ^ state.word73;
		state.word100 = state.word58 & ~state.word54;
		state.word18 = state.word54 | state.word18;
		state.word18 = state.word44 ^ state.word18;
		state.word99 = state.word179 | state.word18;
		state.word157 = state.word18 ^ state.word157;
		state.word157 = state.word164 | state.word157;
		state.word50 = state.word153 & ~state.word54;
		state.word50 = state.word50 & ~state.word179;
		state.word50 = state.word164 | state.word50;
		state.word166 = state.word54 | state.word30;
		state.word166 = state.word96 ^ state.word166;
		state.word96 = state.word76 & ~state.word54;
		state.word96 = state.word76 ^ state.word96;
		state.word96 = state.word179 | state.word96;
		state.word114 = state.word30 & ~state.word54;
		state.word96 = state.word114 ^ state.word96;
		state.word114 = state.word54 | state.word30;
		state.word114 = state.word30 ^ state.word114;
		state.word114 = state.word114 & ~state.word179;
		state.word114 = state.word100 ^ state.word114;
		state.word100 = state.word109 & ~state.word54;
		state.word100 = state.word109 ^ state.word100;
		state.word181 = state.word179 | state.word100;
		state.word181 = state.word176 ^ state.word181;
		state.word176 = state.word44 & ~state.word54;
		state.word176 = state.word30 ^ state.word176;
		state.word1 = state.word176 ^ state.word1;
		state.word50 = state.word1 ^ state.word50;
		state.word176 = state.word179 & state.word176;
		state.word176 = state.word113 ^ state.word176;
		state.word157 = state.word176 ^ state.word157;
		state.word157 = state.word157 & ~state.word49;
		// Reads word44 for the last time as an input before it is overwritten with word54 |
		// word76. The complement ~word54 stored in it afterwards is its final value in this
		// method.
		state.word44 = state.word54 | state.word44;
		state.word44 = state.word76 ^ state.word44;
		state.word99 = state.word44 ^ state.word99;
		state.word44 = state.word54 | state.word76;
		state.word44 = state.word44 & ~state.word179;
		state.word44 = state.word18 ^ state.word44;
		state.word44 = state.word164 | state.word44;
		state.word44 = state.word114 ^ state.word44;
		state.word157 = state.word44 ^ state.word157;
		// word157 absorbs word61, which still holds its updated value here, and is then inverted.
		state.word157 = state.word157 ^ state.word61;
		state.word157 = ~state.word157;
		state.word44 = ~state.word54;
		state.word114 = state.word76 & ~state.word54;
		state.word114 = state.word153 ^ state.word114;
		state.word153 = state.word179 | state.word114;
		state.word153 = state.word100 ^ state.word153;
		state.word153 = state.word153 & ~state.word164;
		state.word153 = state.word38 ^ state.word153;
		state.word114 = state.word114 & ~state.word179;
		state.word114 = state.word166 ^ state.word114;
		state.word114 = state.word114 & ~state.word164;
		state.word114 = state.word181 ^ state.word114;
		state.word181 = state.word109 & ~state.word54;
		state.word181 = state.word58 ^ state.word181;
		state.word162 = state.word181 ^ state.word162;
		state.word162 = state.word164 | state.word162;
		state.word162 = state.word96 ^ state.word162;
		state.word162 = state.word49 | state.word162;
		state.word162 = state.word153 ^ state.word162;
		state.word9 = state.word162 ^ state.word9;
		state.word179 = state.word181 & ~state.word179;
		state.word179 = state.word73 ^ state.word179;
		state.word173 = state.word179 ^ state.word173;
		state.word173 = state.word173 & ~state.word49;
		state.word173 = state.word114 ^ state.word173;
		// word121 absorbs a second term in this method. The first update was near the start, so
		// its lanes end up holding the input ^ first term ^ second term.
		state.word121 = state.word173 ^ state.word121;
		state.word76 = state.word54 | state.word76;
		state.word76 = state.word109 ^ state.word76;
		state.word123 = state.word76 ^ state.word123;
		state.word123 = state.word123 & ~state.word164;
		state.word123 = state.word99 ^ state.word123;
		state.word123 = state.word49 | state.word123;
		state.word123 = state.word50 ^ state.word123;
		// word129 also absorbs a second term and is then inverted, so its lanes end up as the
		// complement of input ^ first term ^ second term.
		state.word129 = state.word123 ^ state.word129;
		state.word129 = ~state.word129;
		state.word183 = state.word15 | state.word183;
		state.word183 = state.word183 & ~state.word31;
		state.word183 = state.word98 ^ state.word183;
		state.word13 = state.word183 ^ state.word13;
		// word32 absorbs the word13 term. It then gates the scratch words from the word159 and
		// word2 blocks, which are folded into word37, word89, word83, word137, word41, word67,
		// word84 and word101.
		state.word32 = state.word13 ^ state.word32;
		state.word193 = state.word32 | state.word193;
		state.word193 = state.word149 ^ state.word193;
		state.word37 = state.word193 ^ state.word37;
		state.word137 = state.word32 & ~state.word137;
		state.word137 = state.word6 ^ state.word137;
		state.word137 = state.word164 & ~state.word137;
		state.word152 = state.word32 & state.word152;
		state.word152 = state.word79 ^ state.word152;
		state.word152 = state.word152 & ~state.word164;
		state.word159 = state.word32 & state.word159;
		state.word159 = state.word164 | state.word159;
		state.word103 = state.word103 | state.word32;
		state.word103 = state.word169 ^ state.word103;
		state.word89 = state.word103 ^ state.word89;
		state.word86 = state.word32 & ~state.word86;
		state.word86 = state.word3 ^ state.word86;
		state.word152 = state.word86 ^ state.word152;
		state.word83 = state.word152 ^ state.word83;
		state.word83 = ~state.word83;
		state.word137 = state.word86 ^ state.word137;
		// word137 and, a little further on, word101 are XORed with word31 and word15 before being
		// inverted. word31 and word15 are rewritten only afterwards, so these steps must stay
		// ahead of that.
		state.word137 = state.word137 ^ state.word31;
		state.word137 = ~state.word137;
		state.word59 = state.word32 & state.word59;
		state.word59 = state.word185 ^ state.word59;
		state.word159 = state.word59 ^ state.word159;
		state.word41 = state.word159 ^ state.word41;
		state.word62 = state.word62 & ~state.word32;
		state.word62 = state.word189 ^ state.word62;
		state.word67 = state.word62 ^ state.word67;
		state.word16 = state.word32 & ~state.word16;
		state.word16 = state.word128 ^ state.word16;
		state.word164 = state.word16 & ~state.word164;
		state.word151 = state.word32 & ~state.word151;
		state.word151 = state.word80 ^ state.word151;
		state.word164 = state.word151 ^ state.word164;
		state.word84 = state.word164 ^ state.word84;
		state.word101 = state.word101 & ~state.word32;
		state.word101 = state.word71 ^ state.word101;
		state.word101 = state.word101 ^ state.word15;
		state.word101 = ~state.word101;
		// word61 is still the updated value here. It is overwritten only later, in the word140
		// block, after the word171 reads.
		state.word171 = state.word61 & state.word171;
		state.word171 = state.word186 ^ state.word171;
		state.word186 = state.word171 & ~state.word15;
		state.word186 = state.word136 ^ state.word186;
		state.word31 = state.word186 & ~state.word31;
		state.word171 = state.word15 | state.word171;
		state.word171 = state.word46 ^ state.word171;
		state.word31 = state.word171 ^ state.word31;
		state.word91 = state.word31 ^ state.word91;
		// word140 absorbs the word91 term. The last block combines word140 with word108, word122,
		// word93, word20, word12 and word4 to build the terms folded into word11 and word97.
		state.word140 = state.word91 ^ state.word140;
		state.word91 = state.word108 & ~state.word140;
		state.word95 = state.word95 & ~state.word140;
		state.word95 = state.word20 ^ state.word95;
		state.word95 = state.word95 & state.word122;
		state.word31 = state.word93 & state.word140;
		state.word171 = state.word31 & ~state.word122;
		state.word171 = state.word108 & state.word171;
		state.word171 = state.word132 & ~state.word171;
		state.word46 = state.word28 & ~state.word140;
		state.word46 = state.word20 ^ state.word46;
		state.word15 = state.word122 | state.word140;
		state.word186 = state.word15 & ~state.word108;
		state.word15 = state.word15 | state.word108;
		state.word136 = state.word20 & ~state.word140;
		state.word136 = state.word69 ^ state.word136;
		state.word136 = state.word122 & ~state.word136;
		// word61 is reused as scratch here, so this step must follow every read of its updated
		// value, including the word171 and word157 steps.
		state.word61 = state.word12 & ~state.word140;
		state.word61 = state.word20 ^ state.word61;
		state.word61 = state.word122 | state.word61;
		state.word61 = state.word158 ^ state.word61;
		state.word61 = state.word4 & ~state.word61;
		state.word71 = state.word140 | state.word20;
		state.word71 = state.word158 ^ state.word71;
		state.word164 = state.word71 & ~state.word122;
		state.word164 = state.word46 ^ state.word164;
		state.word95 = state.word71 ^ state.word95;
		state.word61 = state.word95 ^ state.word61;
		state.word95 = state.word93 & ~state.word140;
		state.word71 = state.word95 & ~state.word122;
		state.word71 = state.word31 ^ state.word71;
		state.word91 = state.word71 ^ state.word91;
		state.word71 = state.word108 & state.word95;
		state.word46 = state.word95 & ~state.word122;
		state.word184 = state.word46 ^ state.word184;
		state.word184 = state.word132 & state.word184;
		state.word184 = state.word186 ^ state.word184;
		state.word184 = state.word184 & ~state.word64;
		// Together with the next step, word95 becomes (word93 & ~word140) ^ word122 ^ word108 in
		// every lane.
		state.word95 = state.word95 ^ state.word122;
		state.word95 = state.word95 ^ state.word108;
		state.word186 = state.word140 | state.word158;
		state.word186 = state.word20 ^ state.word186;
		state.word46 = state.word140 | state.word20;
		state.word46 = state.word36 ^ state.word46;
		state.word46 = state.word46 & ~state.word122;
		state.word151 = state.word140 | state.word12;
		state.word151 = state.word20 ^ state.word151;
		state.word151 = state.word122 & ~state.word151;
		state.word151 = state.word158 ^ state.word151;
		state.word151 = state.word4 & state.word151;
		state.word80 = state.word140 & ~state.word122;
		state.word80 = state.word31 ^ state.word80;
		state.word36 = state.word36 & ~state.word140;
		state.word36 = state.word122 | state.word36;
		state.word36 = state.word186 ^ state.word36;
		state.word151 = state.word36 ^ state.word151;
		state.word158 = state.word140 | state.word158;
		state.word158 = state.word12 ^ state.word158;
		state.word46 = state.word158 ^ state.word46;
		state.word46 = state.word4 & state.word46;
		state.word46 = state.word164 ^ state.word46;
		// word11 absorbs (word46 & word124) ^ word61, and word97 absorbs (word124 | word46) ^
		// word61. With word46 = 1, word124 = 0 and word61 = 0, the first term is 0 and the second
		// is 1.
		state.word164 = state.word46 & state.word124;
		state.word164 = state.word61 ^ state.word164;
		state.word11 = state.word164 ^ state.word11;
		state.word46 = state.word124 | state.word46;
		state.word46 = state.word61 ^ state.word46;
		state.word97 = state.word46 ^ state.word97;
		state.word136 = state.word158 ^ state.word136;
		state.word136 = state.word4 & ~state.word136;
		// The last two steps leave word122 | word140 in word158 and the complement of word140 in
		// word46. These are the final values those words carry out of this method.
		state.word158 = state.word122 | state.word140;
		state.word46 = ~state.word140;

	}

}
