package com.zalderen.venusbes.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.NoSuchElementException;

import org.junit.Test;

public class DataStageParserTest {

	@Test
	public void splitsFtpAndCdmiReferences() throws Exception {
		assertEquals(Arrays.asList("ftp://store.example:21/in.dat", "bob", "secret"),
				DataStageParser.parseFTPReference("ftp://bob:secret@store.example:21/in.dat"));
		assertEquals(Arrays.asList("http://cdmi.example/c/out.dat", "ann", "pw"),
				DataStageParser.parseCDMIReference("http://ann:pw@cdmi.example/c/out.dat"));
	}

	@Test(expected = NoSuchElementException.class)
	public void referenceWithoutPasswordFails() throws Exception {
		DataStageParser.parseFTPReference("ftp://bob@store.example/in.dat");
	}

	@Test
	public void splitsAzureConnectionString() {
		assertEquals(Arrays.asList("https", "acct", "a2V5Cg=="), DataStageParser.parseAzureReference(
				"DefaultEndpointsProtocol=https;AccountName=acct;AccountKey=a2V5Cg=="));
	}
}
