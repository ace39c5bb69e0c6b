/*
 * Checks PageInfo paging arithmetic with 10 items per page and blocks of 10 pages, plus its parse
 * factories. The page helper builds an instance through parse and then sets the total item count,
 * since the page and block values derive from that count.
 */
package com.evvirio.commons.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PageInfoTest {

	private static PageInfo page(int curPage, int totalItemCnt) {
		PageInfo p = PageInfo.parse(curPage, 10, 10);
		p.setTotalItemCnt(totalItemCnt);
		return p;
	}

	@Test
	void pagesAndBlocksInTheMiddle() {
		PageInfo p = page(25, 430);
		// 430 items at 10 per page give 43 pages. Page 25 falls in block 21 to 30, so the previous
		// block page is 11 and the next block page is 31.
		assertEquals(43, p.getTotalPage());
		assertEquals(24, p.getPrevPage());
		assertEquals(26, p.getNextPage());
		assertEquals(11, p.getPrevBlockPage());
		assertEquals(31, p.getNextBlockPage());
		assertEquals(21, p.getFirstCurBlock());
		assertEquals(30, p.getLastCurBlock());
		// toString uses CR LF line breaks and tab indentation.
		assertEquals("PageInfo.toString()[\r\n\ttotalItemCnt: 430\r\n\tcurPage: 25\r\n\titemCntPerPage: 10\r\n\tblockSize: 10\r\n]", p.toString());
	}

	@Test
	void edgesFallBackToPageOne() {
		PageInfo first = page(1, 430);
		assertFalse(first.isPrevPage());
		assertFalse(first.isPrevBlock());
		// When there is no previous or next page or block, the getters return 1 rather than 0 or a
		// page beyond the range.
		assertEquals(1, first.getPrevPage());
		assertEquals(1, first.getPrevBlockPage());

		PageInfo last = page(43, 430);
		assertFalse(last.isNextPage());
		assertFalse(last.isNextBlock());
		assertEquals(1, last.getNextPage());
		assertEquals(1, last.getNextBlockPage());
		assertEquals(41, last.getFirstCurBlock());
		// The last block is cut at the total page count, 43, instead of running to 50.
		assertEquals(43, last.getLastCurBlock());
		assertTrue(page(10, 430).isNextBlock());
		// Page 10 still belongs to the first block, so there is no previous block. Page 11 starts
		// the second block.
		assertFalse(page(10, 430).isPrevBlock());
		assertTrue(page(11, 430).isPrevBlock());

		// Zero items still give one page, and 21 items round up to 3 pages.
		assertEquals(1, page(1, 0).getTotalPage());
		assertEquals(3, page(1, 21).getTotalPage());
	}

	@Test
	void parseUsesDefaultsForBlankOrNonNumericStrings() {
		PageInfo p = PageInfo.parse("3", "20", "5");
		assertEquals(3, p.getCurPage());
		assertEquals(20, p.getItemCntPerPage());
		assertEquals(5, p.getBlockSize());

		// Blank, non-numeric, null and decimal strings fall back to the defaults. parse(1) is also
		// expected to match the defaults in all four fields.
		for (PageInfo d : new PageInfo[] { PageInfo.parse(" "), PageInfo.parse("x", null), PageInfo.parse(null, "", "1.5"), PageInfo.parse(1) }) {
			assertEquals(PageInfo.DEFAULT_PAGE, d.getCurPage());
			assertEquals(PageInfo.DEFAULT_PAGE_SIZE, d.getItemCntPerPage());
			assertEquals(PageInfo.DEFAULT_BLOCK_SIZE, d.getBlockSize());
			assertEquals(0, d.getTotalItemCnt());
		}
		// Two int arguments set the current page and the items per page.
		assertEquals(7, PageInfo.parse(2, 7).getItemCntPerPage());
	}
}
