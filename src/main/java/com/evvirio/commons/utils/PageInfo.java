/*
 * Holds paging state and derives page navigation from it: the current page, the item total, the
 * items per page and how many page links form a block. Pages and blocks are 1-based, and the block
 * number is ceil(curPage/blockSize). The prev/next and first/last methods all compute from that
 * number and from getTotalPage, which returns at least 1. The parse overloads build an instance
 * from strings or ints, falling back to the defaults. They leave totalItemCnt at 0, so callers
 * must set it before the totals mean anything.
 */
package com.evvirio.commons.utils;

/**
 * Paging information DTO
 */
public class PageInfo {
	
	public static final String DEFAULT_PAGE_NAME = "page";								//page parameter name
	public static final String DEFAULT_PAGE_SIZE_NAME = "pagesize";						//pagesize parameter name
	public static final String DEFAULT_BLOCK_SIZE_NAME = "blocksize";					//blocksize parameter name
	public static final String DEFAULT_PAGE_INFO_NAME = "pageInfo";
	
	public static final int DEFAULT_PAGE = 1;
	public static final int DEFAULT_PAGE_SIZE = 15;
	public static final int DEFAULT_BLOCK_SIZE = 10;
	
	private int curPage = DEFAULT_PAGE;					//current page
	private int totalItemCnt = 0;				//total item count
	private int blockSize = DEFAULT_BLOCK_SIZE;	//number of page links shown per block
	private int itemCntPerPage = DEFAULT_PAGE_SIZE;//items shown per page
	
	private int totalPage = 0;
	
	public PageInfo(){
		
	}
	
	public PageInfo(int curPage, int totalItemCnt){
		this.curPage = curPage;
		this.totalItemCnt = totalItemCnt;
	}

	public int getBlockSize() {
		return blockSize;
	}

	public void setBlockSize(int blockSize) {
		this.blockSize = blockSize;
	}

	public int getCurPage() {
		return curPage;
	}

	public void setCurPage(int curPage) {
		this.curPage = curPage;
	}

	public int getItemCntPerPage() {
		return itemCntPerPage;
	}

	public void setItemCntPerPage(int itemCntPerPage) {
		this.itemCntPerPage = itemCntPerPage;
	}

	public int getTotalItemCnt() {
		return totalItemCnt;
	}

	public void setTotalItemCnt(int totalItemCnt) {
		this.totalItemCnt = totalItemCnt;
	}

	public boolean isPrevBlock(){
		// curPage 23 with blockSize 10 lies in block ceil(2.3) = 3, so a previous block exists.
		if((int)Math.ceil(curPage*1.0/(blockSize*1.0)) < 2){
			return false;
		}else{
			return true;
		}
	}
	
	public int getPrevBlockPage(){
		if(isPrevBlock()){
			// Returns the first page of the previous block: 10*(3-2)+1 = 11 for page 23.
			return blockSize*((int)Math.ceil(curPage*1.0/(blockSize*1.0))-2)+1;
		}else{
			return 1;
		}
	}
	
	public boolean isPrevPage(){
		if(this.curPage < 2){
			return false;
		}else{
			return true;
		}
	}
	
	public int getPrevPage(){
		if(this.isPrevPage()){
			return this.curPage-1;
		}else{
			// With no earlier page this returns 1 rather than the current page; getNextPage and
			// both block-page getters do the same.
			return 1;
		}
	}
	
	public boolean isNextBlock(){
		int nowBlockPoint = (int)Math.ceil(curPage*1.0/(blockSize*1.0));
		// With 500 items at 15 per page there are 34 pages, or 4 blocks of 10, so page 23 in block
		// 3 has a next block starting at 10*3+1 = 31.
		int totalBlockPoint = (int)Math.ceil(getTotalPage()*1.0/(blockSize*1.0));
		
		if(nowBlockPoint < totalBlockPoint){
			return true;
		}else{
			return false;
		}		
	}
	
	public int getNextBlockPage(){
		if(this.isNextBlock()){
			return blockSize*(int)Math.ceil(curPage*1.0/(blockSize*1.0))+1;
		}else{
			return 1;
		}
	}
	
	public boolean isNextPage(){
		if(this.getTotalPage() > this.curPage){
			return true;
		}else{
			return false;
		}
	}

	public int getNextPage(){
		if(this.isNextPage()){
			return this.curPage + 1;
		}else{
			return 1;
		}
	}
	
	public int getTotalPage(){
		// Also caches the result in totalPage; 0 items still give one page, and 250 items at 15
		// per page give ceil(16.67) = 17.
		totalPage = Math.max(1, (int)Math.ceil((totalItemCnt*1.0) / (itemCntPerPage*1.0)));
		return totalPage;
	}

	public int getFirstCurBlock(){
		return blockSize*((int)Math.ceil(this.curPage*1.0/(blockSize*1.0))-1)+1;
	}
	
	public int getLastCurBlock(){
		// The block's last link is capped at the total page count: page 23 with 400 items at 15
		// per page gives min(30, 27) = 27.
		int fixPage = blockSize*((int)Math.ceil(this.curPage*1.0/(blockSize*1.0)));
		return Math.min(fixPage, getTotalPage());
	}
	
	public static PageInfo parse(String page){
		return parse(page, String.valueOf(PageInfo.DEFAULT_PAGE_SIZE));
	}
	
	public static PageInfo parse(String page, String pageSize){
		return parse(page, pageSize, String.valueOf(PageInfo.DEFAULT_BLOCK_SIZE));
	}
	
	public static PageInfo parse(String page, String pageSize, String blockSize){
		int iPage = DEFAULT_PAGE;
		int iPageSize = DEFAULT_PAGE_SIZE;
		int iBlockSize = DEFAULT_BLOCK_SIZE;
		
		// Blank or non-numeric input keeps the default. The text is not trimmed before parsing, so
		// " 3" fails parseInt and also falls back.
		if(page != null && page.trim().length()>0){
			try{
				iPage = Integer.parseInt(page);
			}catch(NumberFormatException e){}	
		}
		
		if(pageSize != null && pageSize.trim().length()>0){
			try{
				iPageSize = Integer.parseInt(pageSize);
			}catch(NumberFormatException e){}	
		}
		
		if(blockSize != null && blockSize.trim().length()>0){
			try{
				iBlockSize = Integer.parseInt(blockSize);
			}catch(NumberFormatException e){}	
		}	
		
		return parse(iPage, iPageSize, iBlockSize);
	}
	
	public static PageInfo parse(int curPage){
		return parse(curPage, DEFAULT_PAGE_SIZE);
	}
	
	public static PageInfo parse(int curPage, int itemCntPerPage){
		return parse(curPage, itemCntPerPage, DEFAULT_BLOCK_SIZE);
	}
	
	public static PageInfo parse(int curPage, int itemCntPerPage, int blockSize){
		PageInfo pageInfo = new PageInfo();		
		pageInfo.setBlockSize(blockSize);
		pageInfo.setItemCntPerPage(itemCntPerPage);
		pageInfo.setCurPage(curPage);
		return pageInfo;
	}
	
	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("PageInfo.toString()[").append("\r\n");
		sb.append("\ttotalItemCnt: ").append(getTotalItemCnt()).append("\r\n");
		sb.append("\tcurPage: ").append(getCurPage()).append("\r\n");
		sb.append("\titemCntPerPage: ").append(getItemCntPerPage()).append("\r\n");
		sb.append("\tblockSize: ").append(getBlockSize()).append("\r\n");
		sb.append("]");
		return sb.toString();
	}
}
