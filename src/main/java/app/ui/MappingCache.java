package app.ui;

/**
 * Holds one load of the mapping file in memory; callers create a fresh cache per operation, so
 * changes persist only through a save.
 */
class MappingCache {
	
	final AbstractA3Integration owner;
	
	/**
	 * Creates a new object.
	 */
	MappingCache( AbstractA3Integration owner ){
		this.owner = owner;
	}
	
	
	/**
	 * The last project id
	 */
	private String projectId;

	/**
	 * The last URL
	 */
	private String url;
	
	/**
	 * The requirements mapping.
	 */
	private RequirementMapping[] requirementMappings;

	/**
	 * Gets the last project id.
	 * @return the project id
	 */
	final String getProjectId() {
		return projectId;
	}
	
	/**
	 * Sets the last project id.
	 * @param projectId the project id
	 */
	void setProjectId(String projectId) {
		this.projectId = projectId;
	}
	
	/**
	 * Gets the URL.
	 * @return the URL.
	 */
	final String getUrl() {
		return url;
	}
	
	/**
	 * Sets the url.
	 * 
	 * @param url
	 *            the new url
	 */
	void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @return the requirementMappings
	 */
	final RequirementMapping[] getRequirementMappings() {
		return requirementMappings;
	}

	/**
	 * @param requirementMappings the requirementMappings to set
	 */
	void setRequirementMappings(RequirementMapping[] requirementMappings) {
		this.requirementMappings = requirementMappings;
	}

	
	/**
	 * Gets the artifact mappings.
	 * @return the mappings.
	 */
	final NamedEntry[] getArtifactMappings() {
		return artifactMappings;
	}

	/**
	 * Sets the artifact mappings.
	 * @param artifactMappings the artifact mappings to set
	 */
	void setArtifactMappings(NamedEntry[] artifactMappings) {
		this.artifactMappings = artifactMappings;
	}
	
	/**
	 * The artifact mappings.
	 */
	private NamedEntry[] artifactMappings;


	/**
	 * Adds the requirement mapping.
	 * @param mapping the mapping.
	 */
	void addRequirementMapping(RequirementMapping mapping) {
		// Arrays grow by copying one slot at a time; null stands for "no mappings", never an empty
		// array.
		if( requirementMappings == null ){
			requirementMappings = new RequirementMapping[] {mapping};
		} else {
			int c_i = requirementMappings.length;
			RequirementMapping[] temp = new RequirementMapping[c_i+1];
			System.arraycopy(requirementMappings,0,temp,0,c_i);
			temp[c_i] = mapping;
			requirementMappings = temp;
		}
	}
	
	
	/**
	 * Finds the requirement mapping given the model id.
	 * @param modelId the id
	 * @return the mapping
	 */
	RequirementMapping findRequirementMappingById(String modelId){
		RequirementMapping result = null;
		if( requirementMappings != null ){
			for( int i = 0, c_i = requirementMappings.length; result == null && i < c_i; ++i ){
				RequirementMapping mapping = requirementMappings[i];
				// modelId must not be null; the first match wins, so a duplicate later in the
				// array is never returned.
				if( modelId.equals(mapping.getModelId()) ){
					result = mapping;
				}
			}
		}
		return result;
	}
	
	/**
	 * Removes a requirement mapping.
	 * @param mapping the mapping
	 */
	void removeRequirementMappingEntry( RequirementMapping mapping ){
		int mappingIndex = indexOfRequirementMapping( mapping );
		if( mappingIndex >= 0 ){
			int c_i = requirementMappings.length;
			// Removing the last entry sets the array back to null, keeping the rule that an empty
			// list is null.
			if( c_i == 1 ){
				requirementMappings = null;
			} else {
				RequirementMapping[] temp = new RequirementMapping[c_i-1];
				System.arraycopy(requirementMappings,0,temp,0,mappingIndex);
				System.arraycopy(requirementMappings,mappingIndex+1,temp,mappingIndex,c_i-mappingIndex-1);
				requirementMappings = temp;
			}
		}
	}
	
	int indexOfRequirementMapping( RequirementMapping mapping ){
		int result = -1;
		if( requirementMappings != null ){
			for( int i = 0, c_i = requirementMappings.length; result == -1 && i < c_i; ++i ){
				// Matches by reference, so only an instance taken from this cache can be removed;
				// a null or foreign mapping is ignored.
				if( mapping == requirementMappings[i] ){
					result = i;
				}
			}
		}
		return result;
	}

	
	/**
	 * Finds the artifact mapping by id.
	 * @param id the id
	 * @return the mapping
	 */
	final NamedEntry findArtifactMappingById(String id) {
		NamedEntry result = null;
		
		if( artifactMappings != null ){
			for( int i = 0, c_i = artifactMappings.length; result == null && i < c_i; ++i ){
				NamedEntry mapping = artifactMappings[i];
				// id must not be null; artifact mappings are keyed by their name, which holds the
				// diagram id.
				if( id.equals(mapping.getName()) ){
					result = mapping;
				}
			}
		}
		
		return result;
	}



	/**
	 * Removes the artifact mapping.
	 * @param mapping the mapping to remove
	 */
	void removeArtifactMappingEntry(NamedEntry mapping) {
		int mappingIndex = indexOfArtifactMapping( mapping );
		if( mappingIndex >= 0 ){
			int c_i = artifactMappings.length;
			if( c_i == 1 ){
				artifactMappings = null;
			} else {
				NamedEntry[] temp = new NamedEntry[c_i-1];
				System.arraycopy(artifactMappings,0,temp,0,mappingIndex);
				System.arraycopy(artifactMappings,mappingIndex+1,temp,mappingIndex,c_i-mappingIndex-1);
				artifactMappings = temp;
			}
		}
	}
	
	int indexOfArtifactMapping( NamedEntry mapping ){
		int result = -1;
		if( artifactMappings != null ){
			for( int i = 0, c_i = artifactMappings.length; result == -1 && i < c_i; ++i ){
				// Identity comparison, as for requirement mappings.
				if( mapping == artifactMappings[i] ){
					result = i;
				}
			}
		}
		return result;
	}

	/**
	 * Adds the artifact mapping.
	 * @param mapping the mapping to add
	 */
	void addArtifactMapping(NamedEntry mapping) {
		if( artifactMappings == null ){
			artifactMappings = new NamedEntry[] {mapping};
		} else {
			int c_i = artifactMappings.length;
			NamedEntry[] temp = new NamedEntry[c_i+1];
			System.arraycopy(artifactMappings,0,temp,0,c_i);
			temp[c_i] = mapping;
			artifactMappings = temp;
		}
	}
}
